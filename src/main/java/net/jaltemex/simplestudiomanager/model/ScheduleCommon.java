package net.jaltemex.simplestudiomanager.model;

import java.util.ArrayList;

import net.jaltemex.widget.model.ScheduleDate;

/**
 * Schedule (档期) replies: the day cells of a month calendar (android, or duty for the shooting
 * calendar of Schedule/getDutybyphotolevel), the arrival slots of a shooting day (arriveareas) and,
 * for the Schedule/getDateDuty* pages, the order's current dates and slot (info).
 */
public class ScheduleCommon {
    private ArrayList<ScheduleDate> android;
    private ArrayList<ScheduleDate> duty;
    private ArrayList<ArriveArea> arriveareas;
    private Schedule info;

    public ArrayList<ScheduleDate> getAndroid() {
        return android;
    }

    public ArrayList<ScheduleDate> getDuty() {
        return duty;
    }

    public ArrayList<ArriveArea> getArriveareas() {
        return arriveareas == null ? new ArrayList<>() : arriveareas;
    }

    public Schedule getInfo() {
        return info;
    }

    /**
     * An arrival time slot (到店时间) of a shooting day; toString gives the subject for the pick
     * list.
     */
    public static class ArriveArea {
        private String id, subject;

        public ArriveArea(String id, String subject) {
            this.id = id;
            this.subject = subject;
        }

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        @Override
        public String toString() {
            return subject;
        }
    }

    /**
     * The order whose date is being set: its number, price, its dress/selection/urgent/pick-up/
     * proof dates and the start time of its slot.
     */
    public static class Schedule {
        private String orderpayforkey, order_price, bookdressdate, selectphotodate, urgentdate,
                getphotodate, kanbandate, starttime, startmin;

        public String getOrderpayforkey() {
            return orderpayforkey;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getBookdressdate() {
            return bookdressdate;
        }

        public String getSelectphotodate() {
            return selectphotodate;
        }

        public String getUrgentdate() {
            return urgentdate;
        }

        public String getGetphotodate() {
            return getphotodate;
        }

        public String getKanbandate() {
            return kanbandate;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getStartmin() {
            return startmin;
        }
    }
}
