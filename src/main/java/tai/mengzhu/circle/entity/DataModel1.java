/*
 * LitePal row with public fields and setters; the setters store values as given, with no range
 * checks.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * The age, height (cm) and weight (kg) chosen on the first run's body-info screen.
 */
public class DataModel1 extends LitePalSupport {
    public int age;
    public float height;
    public float weight;

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
