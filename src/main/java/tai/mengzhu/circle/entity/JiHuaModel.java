/*
 * LitePal row for a plan; being Serializable lets it travel whole in an Intent extra, and its
 * times are kept as plain text.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A diet plan: its title and start and end times ("HH:mm"). Passed to the edit screen as the
 * "item" extra.
 */
public class JiHuaModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String startTime;
    public String endTime;
    public boolean isFinished;
}
