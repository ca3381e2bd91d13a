/*
 * Holds the body inputs and the figures derived from them, and persists all of them through
 * SpUtils under fixed keys. The order of use is load, set the inputs, calc, calcDayKcal, then
 * save. calcDayKcal reads basalMetabolism, so calling it before calc uses the stored value or
 * zero.
 */
package tai.mengzhu.circle.entity;

import tai.mengzhu.circle.database.SpUtils;

/**
 * Body info (sex, age, height in cm, weight in kg, activity coefficient) and the figures
 * calculated from it. Results stay 0 until calc() runs.
 */
public class BodyIndexModel {
    /** 1 male, 0 female. */
    private int sex = 1;
    private int age = 30;
    private float height = 165;
    private float weight = 60;
    /** Activity factor of the daily kcal; 1.2 is sedentary. */
    private float coefficient = 1.2F;
    /**
     * These four are written only by calc, calcDayKcal and load; dayKcal has no getter and leaves
     * only through save.
     */
    private float bmi;
    private float bodyFatRatio;
    private int basalMetabolism;
    private int dayKcal;

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getCoefficient() {
        return coefficient;
    }

    public float getBmi() {
        return bmi;
    }

    public float getBodyFatRatio() {
        return bodyFatRatio;
    }

    public int getBasalMetabolism() {
        return basalMetabolism;
    }

    /**
     * BMI = kg / m²; body fat % by Deurenberg: 1.2 BMI + 0.23 age - 10.8 sex - 5.4; basal
     * metabolism by Mifflin-St Jeor: 10 kg + 6.25 cm - 5 age, +5 for men, -161 for women.
     * BMI and body fat are rounded to one decimal.
     */
    public void calc() {
        float m = height / 100;
        // With the defaults (60 kg, 165 cm), m² = 2.7225 and exact = 22.0386, so bmi =
        // round(220.386) / 10 = 22.0. A height of 0 divides by zero and gives an infinite value,
        // not an exception.
        float exact = weight / (m * m);
        bmi = Math.round(exact * 10) / 10F;
        // Uses the unrounded BMI: 1.2 × 22.0386 + 6.9 - 10.8 - 5.4 = 17.146, stored as 17.1 for a
        // 30-year-old man.
        bodyFatRatio = Math.round((1.2F * exact + 0.23F * age - 10.8F * sex - 5.4F) * 10) / 10F;
        // The defaults give 600 + 1031.25 - 150 + 5 = 1486.25, rounded to 1486.
        basalMetabolism = Math.round(10 * weight + 6.25F * height - 5 * age + (sex == 1 ? 5 : -161));
    }

    /** Daily kcal: basal metabolism times the activity coefficient. */
    public void calcDayKcal() {
        // With the defaults, 1486 × 1.2 = 1783.2, stored as 1783.
        dayKcal = Math.round(basalMetabolism * coefficient);
    }

    /** Reads every value; a missing one keeps its current value. */
    public void load(SpUtils sp) {
        // Keys and types must match save, because a key written with another type makes the get
        // throw.
        sex = sp.getInt("sex", sex);
        age = sp.getInt("age", age);
        height = sp.getFloat("height", height);
        weight = sp.getFloat("weight", weight);
        coefficient = sp.getFloat("coefficient", coefficient);
        bmi = sp.getFloat("bmi", bmi);
        bodyFatRatio = sp.getFloat("bodyFatRatio", bodyFatRatio);
        basalMetabolism = sp.getInt("basalMetabolism", basalMetabolism);
        dayKcal = sp.getInt("dayKcal", dayKcal);
    }

    public void save(SpUtils sp) {
        sp.putInt("sex", sex);
        sp.putInt("age", age);
        sp.putFloat("height", height);
        sp.putFloat("weight", weight);
        sp.putFloat("coefficient", coefficient);
        sp.putFloat("bmi", bmi);
        sp.putFloat("bodyFatRatio", bodyFatRatio);
        sp.putInt("basalMetabolism", basalMetabolism);
        sp.putInt("dayKcal", dayKcal);
    }
}
