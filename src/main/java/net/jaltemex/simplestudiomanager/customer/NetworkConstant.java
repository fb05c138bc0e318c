package net.jaltemex.simplestudiomanager.customer;

/**
 * 客户模块网络常量 (CostListActivity reads none of them).
 */
public interface NetworkConstant {
}
