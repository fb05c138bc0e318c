package net.jaltemex.simplestudiomanager.config;

/**
 * 网络常量
 */
public interface NetWorkConstant {

    /**
     * 档期查询 (ScheduleQueryActivity tabs): 礼服档期, 拍摄档期, 选样档期, 取件档期; month calendar.
     */
    String[] SCHEDULE_QUERY_URLS = new String[]{
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutySelectDress&token=YOUR_API_TOKEN",
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyPhoto&token=YOUR_API_TOKEN",
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutySelectPhoto&token=YOUR_API_TOKEN",
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhotos&token=YOUR_API_TOKEN"};

    /**
     * 档期查询 当日详情, same tab order; day.
     */
    String[] SCHEDULE_LEVEL_URLS = new String[]{
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyselectDressarea&token=YOUR_API_TOKEN",
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyPhotoarea&token=YOUR_API_TOKEN",
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyselectPhotoarea&token=YOUR_API_TOKEN",
            "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhotoarea&token=YOUR_API_TOKEN"};
}
