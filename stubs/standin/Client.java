// Stand-in for Minecraft with EMC: a console client that loads the mod and takes lines from standard input as typed into chat.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import me.deftware.client.framework.main.Bootstrap;
import me.deftware.client.framework.wrappers.IChat;

public class Client {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        // without address settings of its own, the client starts the stand-in server and points the mod at it
        HttpServer server = System.getProperty("google.check.host") == null ? GoogleServer.start() : null;
        Bootstrap.loadMod();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; )
            IChat.sendChatMessage(line);
        if (server != null)
            server.stop(0);
    }
}
