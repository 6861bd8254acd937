/*
 * Every five seconds, asks the shared MQTTClient instance to reconnect if it is ready but not
 * connected.
 */
package com.cyrefen.tools.mqtt;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@EnableScheduling
public class MQTTReconnectTask {

    /**
     * Spring cron has six fields with seconds first, so 0/5 fires at seconds 0, 5, 10, and so on.
     */
    @Scheduled(cron = "0/5 * * * * ?")
    public void reConnect() {
        MQTTClient mqttClient = MQTTClient.getInstance();
        // Skipping clients that are not ready keeps reconnect from being called before isReady
        // reports true.
        if (mqttClient.isReady() && !mqttClient.isConnected()) {
            //重连服务器
            mqttClient.reconnect();
        }
    }
}
