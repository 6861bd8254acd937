/*
 * Joins a configured directory and database name into one trimmed path, creating the directory
 * when it is missing.
 */
package com.cyrefen.tools.config.config;

import java.io.File;

public interface IConnConfig {
    String getDbName();
    String getDbPath();

    default String getDbFullPath(){
        //使用随项目路径走的策略
        if("".equals(getDbPath().trim()))return getDbName().trim();

        File file = new File(getDbPath().trim());
        // Asking for the path also creates the directory and any missing parents.
        if(!file.exists()) file.mkdirs();

        // For example, directory " data " and name "app.db" give "data/app.db" where the separator
        // is "/".
        return getDbPath().trim()+File.separator+getDbName().trim();
    }
}
