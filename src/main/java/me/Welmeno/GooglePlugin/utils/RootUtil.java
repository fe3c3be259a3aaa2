/*
 * Holds the plugin-wide log4j logger and a reachability check that opens a TCP socket to a
 * configurable host and port.
 */
package me.Welmeno.GooglePlugin.utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RootUtil {

    /**
     * Shared by Extras and Language for all plugin log output.
     */
    public static Logger logger = LogManager.getLogger("EMC GooglePlugin");

    /**
     * Checks for internet connection
     *
     * @return true: connection is available, false: no connection available
     */
    public static boolean checkNetConnection() {
        try (Socket socket = new Socket()) {
            // Host and port can be overridden with the system properties google.check.host and
            // google.check.port, and default to google.com:80.
            InetSocketAddress socketAddress = new InetSocketAddress(System.getProperty("google.check.host", "google.com"), Integer.getInteger("google.check.port", 80));
            // Uses a 100 ms timeout; a failed lookup, a refusal or a timeout all raise an
            // IOException.
            socket.connect(socketAddress, 100);

            return true;
        } catch (IOException e) {
            // Reports the failure to chat and the log before returning false; the socket is closed
            // in every case.
            Extras.netError();
        }
        return false;
    }
}
