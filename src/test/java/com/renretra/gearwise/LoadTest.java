/*
 * Checks config loading: each test writes or removes config/gearwise.json, resets the static
 * config, runs the mod's initializer and reads back the fields it loaded. The file is deleted
 * after every test.
 */
package com.renretra.gearwise;

import static org.junit.jupiter.api.Assertions.*;

import com.renretra.gearwise.port.FabricLoader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LoadTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("gearwise.json");

    @AfterEach
    void clean() throws IOException {
        Files.deleteIfExists(file);
    }

    private Gearwise.Config load(String json) throws IOException {
        Gearwise.config = new Gearwise.Config();
        // With null no file is written, so the missing-file path runs.
        if (json != null) Files.writeString(file, json);
        new Gearwise().onInitializeClient();
        return Gearwise.config;
    }

    @Test
    void missingFileIsWrittenWithTheDefaults() throws IOException {
        Files.deleteIfExists(file);
        assertTrue(load(null).hud);
        // The defaults are written back as two-space-indented JSON, starting with hud true and
        // protectAt 3.
        assertTrue(Files.readString(file).contains("{\n  \"hud\": true,\n  \"protectAt\": 3,"));
    }

    @Test
    void fileIsReadAndABadOneKeepsTheDefaults() throws IOException {
        var read = load("{\"protectAt\": 5, \"hud\": false}");
        assertEquals(5, read.protectAt);
        assertFalse(read.hud);
        // A field missing from the file keeps its default.
        assertTrue(read.refill);

        var err = new ByteArrayOutputStream();
        var old = System.err;
        // stderr is swapped out to catch the warning, and it is restored in finally even if the
        // assertion fails.
        System.setErr(new PrintStream(err));
        try {
            assertEquals(3, load("{\"protectAt\": ").protectAt);
        } finally {
            System.setErr(old);
        }
        assertTrue(err.toString().contains("using the defaults"));
        // An empty file also falls back to protectAt 3.
        assertEquals(3, load("").protectAt);
    }
}
