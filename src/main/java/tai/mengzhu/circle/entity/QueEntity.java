/*
 * Holds one quiz question, an image link, up to four option strings and the correct answer, as a
 * row type LitePal can store through its LitePalSupport base. The kind of question is read in two
 * ways: isMulti and isSingle test the numeric Type, while isJudge looks only at whether the third
 * and fourth options are empty. getData returns a built-in set of twenty four-option questions,
 * created in memory and not read from or saved to the database.
 */
package tai.mengzhu.circle.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class QueEntity extends LitePalSupport {
    /**
     * Image location for the question; the seven-argument constructor leaves it null.
     */
    public String img;
    /**
     * Question number; getData assigns 1 through 20 in list order.
     */
    public int ID;
    public String Question;

    public String An1; // 选择题
    public String An2; // 选择题
    public String An3; // 选择题
    public String An4; // 选择题

    /**
     * Correct answer as a string; every getData entry stores a single capital letter here.
     */
    public String AnswerTrue;
    /**
     * Only the values 2 and 3 are tested below, and neither constructor sets this field, so it
     * stays 0 unless assigned afterward.
     */
    public int Type;

    /**
     * Builds a question with no image, so img stays null and Type stays 0.
     */
    public QueEntity(int ID, String question, String an1, String an2, String an3, String an4, String answerTrue ) {
        this.ID = ID;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue=answerTrue;
    }

    /**
     * Leaves every field at its default: strings null, ID and Type 0.
     */
    public QueEntity() {
    }

    public QueEntity(int ID,String img, String question, String an1, String an2, String an3, String an4,  String answerTrue ) {
        this.ID = ID;
        this.img = img;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue=answerTrue;
    }


    /**
     * True only when Type is 3; while Type is still 0, as both constructors leave it, this and
     * isSingle both return false.
     */
    public boolean isMulti(){
        return 3== Type;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an item with only An1 and An2 filled returns
     * true; every getData entry fills all four options and returns false here.
     */
    public boolean isJudge(){
        return TextUtils.isEmpty(An3)&&TextUtils.isEmpty(An4);
    }
    /**
     * True only when Type is 2; it does not consult isJudge, so an item can satisfy both checks or
     * neither.
     */
    public boolean isSingle(){
        return 2==Type;
    }
    public String getAnswerTrue() {
        return AnswerTrue;
    }

    public void setAnswerTrue(String answerTrue) {
        AnswerTrue = answerTrue;
    }

    /**
     * Builds a fresh list on every call, so a caller can modify it without affecting later calls;
     * entries 4, 5 and 6 share the same image link.
     */
    public static List<QueEntity> getData() {
        List<QueEntity> list = new ArrayList<>();
        list.add(new QueEntity(1,"https://img0.baidu.com/it/u=4239294845,626858730&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1069","以下哪种运动最有助于减脂？","慢跑","力量训练","瑜伽","散步","A"));
        list.add(new QueEntity(2,"https://img2.baidu.com/it/u=730216305,827842254&fm=253&fmt=auto&app=120&f=JPEG?w=655&h=1418","减肥期间建议每日摄入的热量应如何控制？","摄入等于消耗","摄入略低于消耗","摄入远高于消耗","摄入远低于消耗","B"));
        list.add(new QueEntity(3,"https://img1.baidu.com/it/u=1040571150,3785317211&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1085","下列哪种食物适合减肥时食用？","油炸鸡腿","水煮鸡蛋","奶油蛋糕","可乐","B"));
        list.add(new QueEntity(4,"https://img1.baidu.com/it/u=4133434752,3628251435&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083","减肥过程中，早餐应该怎样吃？","不吃以减少热量","适量高蛋白低脂肪","大量碳水化合物","随意吃不控制","B"));
        list.add(new QueEntity(5,"https://img1.baidu.com/it/u=4133434752,3628251435&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083","减肥中推荐的饮水量是每天多少毫升？","500ml","1000ml","1500ml","2000ml以上","D"));
        list.add(new QueEntity(6,"https://img1.baidu.com/it/u=4133434752,3628251435&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083","空腹有氧运动是否有助于更快减脂？","是，完全正确","有一定帮助但可能引发低血糖","没有效果","会增加体重","B"));
        list.add(new QueEntity(7,"https://img0.baidu.com/it/u=3582013342,4007568287&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","减肥期间睡眠不足会导致什么后果？","促进脂肪燃烧","降低新陈代谢","增强饱腹感","提高免疫力","B"));
        list.add(new QueEntity(8,"https://img0.baidu.com/it/u=3481222354,4148651021&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082","低碳饮食是否适合长期减肥？","非常适合","短期有效但不建议长期","完全没有效果","会导致快速增重","B"));
        list.add(new QueEntity(9,"https://img1.baidu.com/it/u=2122430067,2235346047&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889","节食减肥的主要缺点是什么？","节省时间","容易反弹且营养不良","增加肌肉量","改善代谢","B"));
        list.add(new QueEntity(10,"https://img1.baidu.com/it/u=103675725,1950686751&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=667","哪种方法最利于长期维持体重？","极端节食","规律锻炼+健康饮食","只吃水果","每天称重并焦虑","B"));
        list.add(new QueEntity(11,"https://img1.baidu.com/it/u=1916556958,1053300037&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083","减肥时摄入足够蛋白质的好处是什么？","只会增加体重","帮助维持肌肉量","加速脂肪合成","改善心情","B"));
        list.add(new QueEntity(12,"https://img1.baidu.com/it/u=1245699067,806600517&fm=253&fmt=auto?w=500&h=889","BMI指数在哪个范围内属于正常体重？","18.5 - 24","10 - 15","25 - 30","30 - 40","A"));
        list.add(new QueEntity(13,"https://img0.baidu.com/it/u=2624133057,2307487293&fm=253&fmt=auto&app=120&f=JPEG?w=750&h=1333","减肥期间喝绿茶是否有帮助？","完全没有作用","可能促进脂肪氧化","导致体重增加","伤害肠胃","B"));
        list.add(new QueEntity(14,"https://img2.baidu.com/it/u=644434613,3214586169&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=902","哪种饮食方式被称为‘轻断食’？","每天只吃一顿","每周两天限制热量摄入","每顿饭后剧烈运动","全天喝水不吃东西","B"));
        list.add(new QueEntity(15,"https://img1.baidu.com/it/u=92302845,675603792&fm=253&fmt=auto&app=120&f=JPEG?w=507&h=500","减肥期间应避免哪类食品？","新鲜蔬菜","高糖高脂加工食品","瘦肉","全谷物","B"));
        list.add(new QueEntity(16,"https://img0.baidu.com/it/u=2056778019,775015414&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800","减肥期间晚上吃太多可能导致什么结果？","促进消化","影响脂肪代谢","提高睡眠质量","增加基础代谢","B"));
        list.add(new QueEntity(17,"https://img1.baidu.com/it/u=1797389030,3773268175&fm=253&fmt=auto&app=120&f=JPEG?w=640&h=960   ","下列哪项不是减肥期间常见的误区？","完全不吃主食","适当控制碳水摄入","过度依赖代餐","不吃晚饭","B"));
        list.add(new QueEntity(18,"https://img2.baidu.com/it/u=2010022265,2494449539&fm=253&fmt=auto&app=138&f=JPEG?w=432&h=315","下列哪项对减肥帮助最小？","坚持锻炼","频繁称体重","规律作息","合理饮食","B"));
        list.add(new QueEntity(19,"https://img1.baidu.com/it/u=3535071840,3788164384&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=510","哪种情况最容易导致减肥失败？","偶尔吃甜食","缺乏计划和坚持","选择合适的运动","记录饮食","B"));
        list.add(new QueEntity(20,"https://img0.baidu.com/it/u=799177602,658860938&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=518","减肥期间暴饮暴食会带来什么影响？","促进代谢","造成热量超标","提升幸福感","增强毅力","B"));

        return list;
    }


}
