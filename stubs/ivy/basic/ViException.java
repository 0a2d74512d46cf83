// Stand-in for the ivy framework's ViException: the framework's checked failure.
package ivy.basic;

public class ViException extends Exception {

    public ViException(String message, Throwable cause) {
        super(message, cause);
    }
}
