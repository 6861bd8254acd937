/*
 * Callback contract for MQTT events: connection loss, incoming Paho messages, reconnects and
 * authentication failures on connect.
 */
package com.cyrefen.tools.mqtt;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface IMqttToolCallback {

    public void connectionLost(Throwable throwable);

    /**
     * Implementations may throw any checked exception.
     */
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception;

    //自动重连成功后的执行
    public void afterReconnect();

    public void handleConnectFailedAuthenticationError();
}
