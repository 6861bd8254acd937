package com.cyrefen.tools.config.config;

import java.io.File;

public interface IConnConfig {
    String getDbName();
    String getDbPath();

    /**
     * A blank path returns the bare name, which resolves relative to the working directory.
     */
    default String getDbFullPath(){
        //使用随项目路径走的策略
        if("".equals(getDbPath().trim()))return getDbName();

        // Creates the directory from the untrimmed path, but the returned path uses the trimmed
        // value.
        File file = new File(getDbPath());
        if(!file.exists()) file.mkdirs();

        return getDbPath().trim()+File.separator+getDbName().trim();
    }
}
