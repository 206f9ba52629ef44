/*
 * Age choices for a pull-down list: each constant stores one whole age and getLabel turns it into
 * display text. AGE_30 to AGE_83 hold one age per year, while the two end constants store 29 and
 * 84, just outside the 30 to 83 range that getLabel formats.
 */
package app.common.security;

/**
 * 年齢区分.
 */
public enum AgeRange implements PullDownItem {

    /** 30歳未満 */
    AGE_30_UNDER(29),
    /** Age 30. */
    AGE_30(30),
    /** Age 31. */
    AGE_31(31), AGE_32(32), AGE_33(33), AGE_34(34), AGE_35(35), AGE_36(36),
    AGE_37(37), AGE_38(38), AGE_39(39), AGE_40(40), AGE_41(41), AGE_42(42),
    AGE_43(43), AGE_44(44), AGE_45(45), AGE_46(46), AGE_47(47), AGE_48(48),
    AGE_49(49), AGE_50(50), AGE_51(51), AGE_52(52), AGE_53(53), AGE_54(54),
    AGE_55(55), AGE_56(56), AGE_57(57), AGE_58(58), AGE_59(59), AGE_60(60),
    AGE_61(61), AGE_62(62), AGE_63(63), AGE_64(64), AGE_65(65), AGE_66(66),
    AGE_67(67), AGE_68(68), AGE_69(69), AGE_70(70), AGE_71(71), AGE_72(72),
    AGE_73(73), AGE_74(74), AGE_75(75), AGE_76(76), AGE_77(77), AGE_78(78),
    AGE_79(79), AGE_80(80), AGE_81(81), AGE_82(82), AGE_83(83),
    /** Age 83 over. */
    AGE_83_OVER(84);

    /** Age. */
    private int age;

    /**
     * コンストラクタ
     * @param age the age
     */
    AgeRange(int age) {
        this.age = age;
    }

    @Override
    public String getLabel() {
        // The bounds come from AGE_30 and AGE_83, so only the end constants fall outside:
        // AGE_30_UNDER gives 30 > 29 and AGE_83_OVER gives 83 < 84, and both show "-".
        if (AGE_30.getAge() > age) {
            return "-";
        }
        if (AGE_83.getAge() < age) {
            return "-";
        }
        // For example, AGE_45 yields "45歳".
        return String.format("%d歳", age);
    }

    /**
     * Gets the age.
     *
     * @return the age
     */
    public int getAge() {
        return age;
    }
}
