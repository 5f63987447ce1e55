// Stand-in for RxHttp's CacheMode (not served here): the cache mode the app names.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
