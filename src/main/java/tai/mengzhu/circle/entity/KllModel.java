/*
 * Pairs a name with kcal and offers two factories of fixed lists. Each call builds a new
 * ArrayList, so a caller can sort or change it without affecting later calls.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一项食物或运动及其热量（大卡）。
 */
public class KllModel {
    public String name;
    public int kcal;

    public KllModel(String name, int kcal) {
        this.name = name;
        this.kcal = kcal;
    }

    /**
     * 食物，每100克的热量（USDA 食物成分数据）。
     */
    public static List<KllModel> getFoodList() {
        List<KllModel> list = new ArrayList<>();
        list.add(new KllModel("米饭", 130));
        list.add(new KllModel("鸡蛋", 143));
        list.add(new KllModel("鸡胸肉", 165));
        list.add(new KllModel("牛奶", 61));
        list.add(new KllModel("苹果", 52));
        list.add(new KllModel("香蕉", 89));
        return list;
    }

    /**
     * 运动，每小时的热量：体重60公斤时的估算（代谢当量 MET × 60）。
     */
    public static List<KllModel> getExerciseList() {
        // Each value is MET × 60: 慢跑 at 420 is MET 7 and 散步 at 210 is MET 3.5, so the figures hold
        // only for a 60 kg body.
        List<KllModel> list = new ArrayList<>();
        list.add(new KllModel("散步", 210));
        list.add(new KllModel("慢跑", 420));
        list.add(new KllModel("骑自行车", 240));
        list.add(new KllModel("游泳", 360));
        list.add(new KllModel("篮球", 390));
        list.add(new KllModel("跳绳", 528));
        return list;
    }
}
