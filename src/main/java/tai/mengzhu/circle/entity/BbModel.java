/*
 * LitePal row for one height or weight entry; stzt holds the value as typed with no unit, and
 * RecordAdapter adds the unit by type.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One height (type 0) or weight (type 1) record: the value as typed and when it was added.
 */
public class BbModel extends LitePalSupport {
    /**
     * Has no accessors here; LitePal assigns it when the row is saved.
     */
    private long id;
    private int type;
    private String stzt;
    private String time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStzt() {
        return stzt;
    }

    public void setStzt(String stzt) {
        this.stzt = stzt;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
