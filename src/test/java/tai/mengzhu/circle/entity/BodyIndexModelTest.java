/*
 * Checks BodyIndexModel's formulas for age 40, 170 cm and 65 kg. BMI is 22.5 whatever the sex.
 * With no "sex" stored the results are 20.0% body fat and 1518 basal metabolism, and calcDayKcal
 * stores 1822 as "dayKcal". After storing sex 0 and loading into a fresh model, they are 30.8% and
 * 1352.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.database.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class BodyIndexModelTest {
    /** 40 y, 170 cm, 65 kg; male, then female. */
    @Test
    public void formulasBySex() {
        BodyIndexModel m = new BodyIndexModel();
        m.setAge(40);
        m.setHeight(170);
        m.setWeight(65);
        m.calc();
        m.calcDayKcal();
        SpUtils sp = new SpUtils(RuntimeEnvironment.getApplication(), "t");
        m.save(sp);
        assertEquals(22.5f, m.getBmi(), 0);
        assertEquals(20.0f, m.getBodyFatRatio(), 0);
        assertEquals(1518, m.getBasalMetabolism());
        // Consistent with 1518 × 1.2 = 1821.6, rounded.
        assertEquals(1822, sp.getInt("dayKcal", 0));

        sp.putInt("sex", 0);
        m = new BodyIndexModel();
        // The fresh model gets age, height and weight only through load, so save must have written
        // them.
        m.load(sp);
        m.calc();
        assertEquals(30.8f, m.getBodyFatRatio(), 0);
        assertEquals(1352, m.getBasalMetabolism());
    }
}
