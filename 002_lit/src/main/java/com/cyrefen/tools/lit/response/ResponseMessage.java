/*
 * Adds the typed data payload to the envelope's code and message.
 */
package com.cyrefen.tools.lit.response;

public class ResponseMessage<T> extends ResponseBaseMessage {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
