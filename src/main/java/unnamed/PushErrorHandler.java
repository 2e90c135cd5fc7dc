package unnamed;

import com.yy.a.sdk_module.model.push.PushModel;
import com.yy.httpproxy.requester.RequestException;

/** Errors of the push connection: logged; a lost connection binds the push id again. */
public class PushErrorHandler implements RequestClient.ErrorHandler {
    final PushModel model;

    public PushErrorHandler(PushModel model) {
        this.model = model;
    }

    @Override
    public void handleError(RequestException error) {
        Logger2.error(this, "push connection error: %s", error.getMessage());
        if (error.getError() == RequestException.Error.CONNECT_ERROR) {
            model.rebindPush();
        }
    }
}
