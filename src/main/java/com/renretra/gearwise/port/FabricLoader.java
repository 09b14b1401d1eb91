/*
 * One shared instance hands out the config folder, which is config under the working folder and is
 * created on each call if absent.
 */
package com.renretra.gearwise.port;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * config under the game's folder, the working folder; made if missing.
     */
    public Path getConfigDir() {
        try {
            // An existing folder is kept; a failure is rethrown unchecked.
            return Files.createDirectories(Path.of("config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
