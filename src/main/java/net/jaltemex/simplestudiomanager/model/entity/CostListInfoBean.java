package net.jaltemex.simplestudiomanager.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Marketing cost per day over a period (Cost/origincostindex) and their total sumCost.
 */
public class CostListInfoBean {
    private String code;
    private String message;
    private List<OriginCostListBean> originCostList;
    private String sumCost;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public List<OriginCostListBean> getOriginCostList() {
        return originCostList;
    }

    public String getSumCost() {
        return sumCost;
    }

    /**
     * One day's cost; Serializable so it can open the day's detail screen.
     */
    public static class OriginCostListBean implements Serializable {
        private String createtime, sum_cost, updatetime, operator_name;

        public String getCreatetime() {
            return createtime;
        }

        public String getSum_cost() {
            return sum_cost;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getOperator_name() {
            return operator_name;
        }
    }
}
