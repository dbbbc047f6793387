/*
 * Single-method callback interface that receives one CallbackResult per onResult call.
 */
package app.callbacks;

import app.results.CallbackResult;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
