/*
 * Starts real mosquitto processes from a generated config and drives the MQTTClient singleton
 * against them, recording callback events in a Recorder. Both tests call start on the same
 * singleton, which replaces its client, topics and callback, so each test sees its own Recorder's
 * events. The first test stops and restarts a broker on the same port to check reconnection; the
 * second uses a password file to provoke an authentication failure.
 */
package com.cyrefen.tools.mqtt;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * MQTTClient kept connected by MQTTReconnectTask in a Spring context, against mosquitto brokers that
 * the test starts on free loopback ports.
 */
class MQTTClientTest {

    /**
     * Each latch opens on the first matching event and ignores later ones, while every message is
     * queued as "topic payload".
     */
    static class Recorder implements IMqttToolCallback {
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        final CountDownLatch lost = new CountDownLatch(1);
        final CountDownLatch reconnected = new CountDownLatch(1);
        final CountDownLatch authenticationFailed = new CountDownLatch(1);

        public void connectionLost(Throwable throwable) {
            lost.countDown();
        }

        public void messageArrived(String topic, MqttMessage mqttMessage) {
            // The payload bytes are decoded with the platform default charset.
            messages.add(topic + " " + new String(mqttMessage.getPayload()));
        }

        public void afterReconnect() {
            reconnected.countDown();
        }

        public void handleConnectFailedAuthenticationError() {
            authenticationFailed.countDown();
        }
    }

    @TempDir
    static Path dir;
    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void startApplication() {
        context = new AnnotationConfigApplicationContext("com.cyrefen.tools.mqtt");
    }

    @AfterAll
    static void stopApplication() {
        context.close();
    }

    /**
     * Binds port 0 to learn a free port, then releases it for mosquitto to take.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Writes a per-port config (a loopback listener plus the given lines), launches mosquitto on
     * it and polls the port every 100 ms, up to 100 tries (about 10 s), returning once a socket
     * connects; otherwise it fails with the broker's log.
     */
    private static Process broker(int port, String... settings) throws Exception {
        List<String> config = new ArrayList<>(List.of("listener " + port + " 127.0.0.1", "user root"));
        config.addAll(List.of(settings));
        Path file = Files.write(dir.resolve("mosquitto-" + port + ".conf"), config);
        // Redirecting output to a file truncates it, so the log holds only the latest broker's
        // output.
        Process broker = new ProcessBuilder("mosquitto", "-c", file.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("mosquitto.log").toFile()).start();
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return broker;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("mosquitto did not start: " + Files.readString(dir.resolve("mosquitto.log")));
    }

    /**
     * Waiting for exit frees the port before the same port is reused.
     */
    private static void stop(Process broker) throws InterruptedException {
        broker.destroy();
        broker.waitFor();
    }

    private static void publish(String uri, String topic, String payload) throws Exception {
        // A separate client publishes at QoS 1, not retained, so only a client already subscribed
        // gets the message.
        MqttClient publisher = new MqttClient(uri, "tools-publisher", new MemoryPersistence());
        publisher.connect();
        publisher.publish(topic, payload.getBytes(), 1, false);
        publisher.disconnect();
        publisher.close();
    }

    @Test
    void messagesArriveAndTheTaskReconnectsAfterTheBrokerReturns() throws Exception {
        int port = freePort();
        String uri = "tcp://127.0.0.1:" + port;
        Process broker = broker(port, "allow_anonymous true");
        Recorder recorder = new Recorder();
        MQTTClient client = MQTTClient.getInstance();
        // start connects and subscribes before returning, so the message published next is
        // delivered.
        client.start(uri, "tools-test", null, null, new String[]{"tools/#"}, recorder);
        publish(uri, "tools/a", "first");
        // poll returns null after 10 s, which fails the comparison.
        assertEquals("tools/a first", recorder.messages.poll(10, SECONDS));

        stop(broker);
        assertTrue(recorder.lost.await(10, SECONDS));
        // Same port, so the URI the client kept works again once the task reconnects.
        broker = broker(port, "allow_anonymous true");
        try {
            assertTrue(recorder.reconnected.await(20, SECONDS));
            assertTrue(client.isConnected());
            publish(uri, "tools/b", "second");
            assertEquals("tools/b second", recorder.messages.poll(10, SECONDS));
        } finally {
            stop(broker);
        }
    }

    @Test
    void wrongPasswordIsReportedAsAnAuthenticationError() throws Exception {
        Path passwords = dir.resolve("passwords");
        // Creates a password file with user tools and password right; the client then logs in with
        // wrong.
        new ProcessBuilder("mosquitto_passwd", "-b", "-c", passwords.toString(), "tools", "right").start().waitFor();
        int port = freePort();
        Process broker = broker(port, "allow_anonymous false", "password_file " + passwords);
        try {
            Recorder recorder = new Recorder();
            MQTTClient.getInstance().start("tcp://127.0.0.1:" + port, "tools-auth", "tools", "wrong",
                    new String[]{"tools/#"}, recorder);
            assertTrue(recorder.authenticationFailed.await(10, SECONDS));
            // After the rejected login the client stays disconnected.
            assertFalse(MQTTClient.getInstance().isConnected());
        } finally {
            stop(broker);
        }
    }
}
