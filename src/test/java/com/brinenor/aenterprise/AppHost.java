package com.brinenor.aenterprise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * The start: runs the app in Robolectric from its launcher activity with the stand-in server up, follows an optional
 * steps file (-Dsteps=FILE) and, after each step, prints the foreground activity with its visible texts and saves a
 * picture of the screen under target/screens/.
 * Steps, one a line ('#' starts a comment): type ID TEXT | click ID | back | wait
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        StubServer.start();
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
                    host.type(words[1], words.length > 2 ? words[2] : "");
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
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            host.show();
        }
    }
}
