package velvelia.traficomex.NetworkServices;

import velvelia.traficomex.Configuration.AppInternalError;

/**
 * Interface for delivering response of network processing in async way
 */
public interface NetworkServiceInterface {

    void onSuccess(Object obj);

    void onError(AppInternalError appError);
}
