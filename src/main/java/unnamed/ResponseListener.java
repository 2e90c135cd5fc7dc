package unnamed;

public interface ResponseListener extends ResponseHandler {

}
