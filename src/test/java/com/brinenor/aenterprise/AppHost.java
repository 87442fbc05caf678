package com.brinenor.aenterprise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The start: runs the app in Robolectric from its launcher activity with the stand-in server up, follows an optional
 * steps file (-Dsteps=FILE) and, after each step, prints the foreground activity with its visible texts and saves a
 * picture of the screen under target/screens/.
 * Steps, one a line ('#' starts a comment): type ID TEXT | click ID | back | wait | tap TEXT (what shows TEXT)
 * | pick FILE (next file/picture asked for; relative to the steps file) | server HOOK ARGS (a StubServer hook that
 * sets the office up, e.g. addAccount; never a payment)
 * | install PACKAGE (another app on the phone, e.g. com.tencent.mm for WeChat Pay) | launch (start the app again)
 * | online on|off (the phone's network)
 * In TEXT, {sms:PHONE} stands for the last code that the server texted to PHONE (the user reading the phone).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() || steps.startsWith("${")
                ? Collections.emptyList() : Files.readAllLines(Paths.get(steps));
        Host host = new Host();
        host.launch();
        host.show();
        for (String line : lines) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            System.out.println("> " + step);
            String[] words = step.split("\\s+", 3);
            switch (words[0]) {
                case "type":
                    String text = words.length > 2 ? words[2] : "";
                    Matcher sms = Pattern.compile("\\{sms:(\\w+)\\}").matcher(text);
                    while (sms.find()) {
                        text = text.replace(sms.group(), String.valueOf(server.lastSmsCode(sms.group(1))));
                    }
                    host.type(words[1], text);
                    break;
                case "click":
                    host.click(words[1]);
                    break;
                case "back":
                    host.back();
                    break;
                case "wait":
                    host.settle();
                    break;
                case "tap":
                    host.clickText(step.substring(4).trim());
                    break;
                case "pick":
                    host.pick(Paths.get(steps).toAbsolutePath().getParent().resolve(words[1]).toFile());
                    break;
                case "launch":
                    host.launch();
                    break;
                case "install":
                    host.install(words[1]);
                    break;
                case "online":
                    host.online(!"off".equals(words[1]));
                    break;
                case "server":
                    System.out.println("   server: " + call(server, step.substring(7).trim().split("\\s+")));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            host.show();
        }
    }

    /** Calls a test hook of the stand-in server by name, e.g. "addStaff STUBGZA staff01 Abcd1234 13900000002". */
    private static Object call(StubServer server, String[] words) throws Exception {
        if (words[0].matches("markPaid|placeOrder|payLastOrder|pay")) {
            throw new IllegalArgumentException("no payment from a steps file: only a test's own call marks an order paid");
        }
        for (java.lang.reflect.Method m : StubServer.class.getMethods()) {
            if (!m.getName().equals(words[0]) || m.getParameterCount() != words.length - 1) {
                continue;
            }
            Object[] args = new Object[words.length - 1];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = m.getParameterTypes()[i];
                String w = words[i + 1];
                args[i] = type == int.class ? Integer.valueOf(w) : type == long.class ? Long.valueOf(w)
                        : type == boolean.class ? Boolean.valueOf(w) : "null".equals(w) ? null : w;
            }
            return m.invoke(server, args);
        }
        throw new IllegalArgumentException("no server hook " + String.join(" ", words));
    }
}
