/*
 * Stores one logged entry as a LitePal row through LitePalSupport: a category flag, a type, a
 * name, a calorie count, a weight text and a time text. Every string field starts non-null, and
 * every string setter rejects null so it cannot be cleared.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class RecordModel extends LitePalSupport {
    /**
     * Row id; starts at 0 until assigned.
     */
    private long id;

    /**
     * Together with type, this default marks a new record as a breakfast food entry until the
     * setters change it.
     */
    private String flag = "food";

    private String type = "breakfast";

    private String name = "";

    private int calories;

    /**
     * Kept as text rather than a number, so no unit or numeric check is applied.
     */
    private String weight = "";

    /**
     * Defaults to a fixed date-formatted string; because it is plain text, any ordering or parsing
     * is left to callers.
     */
    private String time = "2022-01-01";

    /**
     * Writes all seven fields on one line to standard output; it returns nothing and changes no
     * state.
     */
    public final void printModel() {
        String tag = "RecordModel(id=" + this.id + ", flag='" + this.flag + "', type='" + this.type + "', name='" + this.name + "', calories='" + this.calories + "', weight='" + this.weight + "', time='" + this.time + '\'';
        System.out.println(tag);
    }

    public final long getId() {
        long id = this.id;
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getFlag() {
        String flag = this.flag;
        return flag;
    }

    public final void setFlag(String flag) {
        // Throws before assignment when flag is null, keeping the field's non-null default intact.
        Intrinsics.checkNotNullParameter(flag, "<set-?>");
        this.flag = flag;
    }

    public final String getType() {
        String type = this.type;
        return type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final String getName() {
        String name = this.name;
        return name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getCalories() {
        int calories = this.calories;
        return calories;
    }

    public final void setCalories(int calories) {
        this.calories = calories;
    }

    public final String getWeight() {
        String weight = this.weight;
        return weight;
    }

    public final void setWeight(String weight) {
        Intrinsics.checkNotNullParameter(weight, "<set-?>");
        this.weight = weight;
    }

    public final String getTime() {
        String time = this.time;
        return time;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }
}
