package com.valleno.basekit.config;

/**
 * A screen's configuration; the MVP bases create it (creatConfig) and call makeConfig before the views.
 */
public abstract class BaseConfig {

    /**
     * Applies the settings. The MVP bases call it before the views.
     */
    public abstract void makeConfig();
}
