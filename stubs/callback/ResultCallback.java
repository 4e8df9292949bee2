package callback;

/**
 * Stand-in for the resource client's result callback: extra holds the answer when success is true.
 */
public interface ResultCallback {

    void onResult(boolean success, String msg, Object extra);
}
