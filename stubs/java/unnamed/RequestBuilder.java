/* Stand-in for the push client's RequestBuilder (YY's com.yy.httpproxy socket.io push client, not published; the
 * type lost its package in the decompiled app): the settings of a RequestClient. */
package unnamed;

import android.content.Context;

public class RequestBuilder {
    final Context context;
    String baseUrl;
    RequestClient.Configurer configurer;
    Class<?> apiClass;
    Serializer serializer;
    RequestClient.ErrorHandler errorHandler;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder setRequestConfigurer(RequestClient.Configurer configurer) {
        this.configurer = configurer;
        return this;
    }

    public RequestBuilder setApiClass(Class<?> apiClass) {
        this.apiClass = apiClass;
        return this;
    }

    public RequestBuilder setSerializer(Serializer serializer) {
        this.serializer = serializer;
        return this;
    }

    public RequestBuilder setErrorHandler(RequestClient.ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }
}
