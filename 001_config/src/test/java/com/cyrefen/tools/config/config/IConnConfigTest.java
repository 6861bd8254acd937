/*
 * Tests getDbFullPath through an anonymous IConnConfig: a blank path should give just the trimmed
 * name, while a padded path should be trimmed, joined to the name with the platform separator and
 * created as a directory.
 */
package com.cyrefen.tools.config.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IConnConfigTest {

    private static IConnConfig config(String path, String name) {
        return new IConnConfig() {
            public String getDbName() {
                return name;
            }

            public String getDbPath() {
                return path;
            }
        };
    }

    @Test
    void fullPathIsTheTrimmedPathAndNameAndTheDirectoryIsMade(@TempDir Path tmp) {
        assertEquals("app.db", config("  ", " app.db ").getDbFullPath());

        String dir = tmp.resolve("db").toString();
        assertEquals(dir + File.separator + "app.db", config(" " + dir + " ", " app.db ").getDbFullPath());
        // The db folder under the fresh temporary directory was not made by the test, so this
        // checks that getDbFullPath creates it.
        assertTrue(new File(dir).isDirectory());
    }
}
