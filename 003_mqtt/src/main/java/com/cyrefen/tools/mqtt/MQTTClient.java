/*
 * Wraps one Paho MqttClient in a singleton that is also its MqttCallback, passing connection loss
 * and incoming messages on to the IMqttToolCallback given to start. start keeps the broker
 * options, topics and callback so reconnect can repeat the same connect-and-subscribe later. start
 * must come first, since isConnected and reconnect use the client and callback it sets.
 */
package com.cyrefen.tools.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The one shared MQTT connection; once started, MQTTReconnectTask connects it again whenever it is down.
 */
public class MQTTClient implements MqttCallback {

    private static final MQTTClient instance = new MQTTClient();

    private MqttClient client;
    private MqttConnectOptions options;
    private String[] topics;
    private IMqttToolCallback callback;
    /**
     * Volatile because other threads read it without the lock.
     */
    private volatile boolean ready;

    private MQTTClient() {
    }

    public static MQTTClient getInstance() {
        return instance;
    }

    /**
     * Called once by the application: keeps the settings, connects and subscribes; a failed connect is
     * left for the reconnect task.
     */
    public synchronized void start(String serverUri, String clientId, String userName, String password,
                                   String[] topics, IMqttToolCallback callback) throws MqttException {
        client = new MqttClient(serverUri, clientId, new MemoryPersistence());
        client.setCallback(this);
        options = new MqttConnectOptions();
        options.setUserName(userName);
        if (password != null) options.setPassword(password.toCharArray());
        this.topics = topics;
        this.callback = callback;
        // Set before connecting, so a first connect that fails still reports the client as started
        // through isReady.
        ready = true;
        connect();
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    /**
     * Synchronized like start, so two connect attempts never overlap; afterReconnect fires only
     * when connect and subscribe both succeed.
     */
    public synchronized void reconnect() {
        if (connect()) callback.afterReconnect();
    }

    private boolean connect() {
        try {
            client.connect(options);
            client.subscribe(topics);
            return true;
        } catch (MqttException e) {
            // 用户名或密码错误(4)、未授权(5)
            if (e.getReasonCode() == MqttException.REASON_CODE_FAILED_AUTHENTICATION
                    || e.getReasonCode() == MqttException.REASON_CODE_NOT_AUTHORIZED) {
                // Only these two codes reach the callback; any other failure just returns false.
                callback.handleConnectFailedAuthenticationError();
            }
            return false;
        }
    }

    @Override
    public void connectionLost(Throwable throwable) {
        callback.connectionLost(throwable);
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
        callback.messageArrived(topic, mqttMessage);
    }

    /**
     * Nothing to do here: this class only subscribes and never publishes.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
