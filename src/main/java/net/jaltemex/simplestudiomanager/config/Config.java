package net.jaltemex.simplestudiomanager.config;

/**
 * 配置常量
 */
public interface Config {
}
