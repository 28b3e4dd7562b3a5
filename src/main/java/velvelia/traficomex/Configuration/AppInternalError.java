package velvelia.traficomex.Configuration;

/**
 * Errors that the network services deliver to their callers
 */
public enum AppInternalError {
	USER_FORBIDDEN,
	TIME_OUT,
	FATAL_ERROR
}
