package com.github;

import anywheresoftware.b4a.BA;

public class R {
    public static final class styleable {
        //heart_layout
        public static int HeartLayout_initX = BA.applicationContext.getResources().getIdentifier("HeartLayout_initX", "styleable", BA.packageName);
        public static int HeartLayout_initY = BA.applicationContext.getResources().getIdentifier("HeartLayout_initY", "styleable", BA.packageName);
        public static int HeartLayout_xRand = BA.applicationContext.getResources().getIdentifier("HeartLayout_xRand", "styleable", BA.packageName);
        public static int HeartLayout_animLength = BA.applicationContext.getResources().getIdentifier("HeartLayout_animLength", "styleable", BA.packageName);
        public static int HeartLayout_animLengthRand = BA.applicationContext.getResources().getIdentifier("HeartLayout_animLengthRand", "styleable", BA.packageName);

        //贝塞尔曲线
        public static int HeartLayout_bezierFactor = BA.applicationContext.getResources().getIdentifier("HeartLayout_bezierFactor", "styleable", BA.packageName);
        public static int HeartLayout_xPointFactor = BA.applicationContext.getResources().getIdentifier("HeartLayout_xPointFactor", "styleable", BA.packageName);

        public static int HeartLayout_heart_width = BA.applicationContext.getResources().getIdentifier("HeartLayout_heart_width", "styleable", BA.packageName);
        public static int HeartLayout_heart_height = BA.applicationContext.getResources().getIdentifier("HeartLayout_heart_height", "styleable", BA.packageName);

        public static int HeartLayout_anim_duration = BA.applicationContext.getResources().getIdentifier("HeartLayout_anim_duration", "styleable", BA.packageName);

        public static int[] HeartLayout = new int[]{
                HeartLayout_initX,
                HeartLayout_initY,
                HeartLayout_xRand,
                HeartLayout_animLength,
                HeartLayout_animLengthRand,
                HeartLayout_bezierFactor,
                HeartLayout_xPointFactor,
                HeartLayout_heart_width,
                HeartLayout_heart_height,
                HeartLayout_anim_duration
        };
    }
    public static final class drawable {
        public static int heart = BA.applicationContext.getResources().getIdentifier("heart", "drawable", BA.packageName);
        public static int heart_border = BA.applicationContext.getResources().getIdentifier("heart_border", "drawable", BA.packageName);

    }

    public static final class dimen {
        // 起点 x
        public static int heart_anim_init_x = BA.applicationContext.getResources().getIdentifier("heart_anim_init_x", "dimen", BA.packageName);
        // 起点 y
        public static int heart_anim_init_y = BA.applicationContext.getResources().getIdentifier("heart_anim_init_y", "dimen", BA.packageName);
        // 贝塞尔曲线 x 轴随机范围
        public static int heart_anim_bezier_x_rand = BA.applicationContext.getResources().getIdentifier("heart_anim_bezier_x_rand", "dimen", BA.packageName);
        // 动画移动长度
        public static int heart_anim_length = BA.applicationContext.getResources().getIdentifier("heart_anim_length", "dimen", BA.packageName);
        // 动画移动长度随机范围
        public static int heart_anim_length_rand = BA.applicationContext.getResources().getIdentifier("heart_anim_length_rand", "dimen", BA.packageName);
        // 生成直线的 x 范围
        public static int heart_anim_x_point_factor = BA.applicationContext.getResources().getIdentifier("heart_anim_x_point_factor", "dimen", BA.packageName);

        // 红心宽度
        public static int heart_size_width = BA.applicationContext.getResources().getIdentifier("heart_size_width", "dimen", BA.packageName);
        // 红心高度
        public static int heart_size_height = BA.applicationContext.getResources().getIdentifier("heart_size_height", "dimen", BA.packageName);
    }
    public static final class integer{
        // 贝塞尔曲线系数
        public static int heart_anim_bezier_factor = BA.applicationContext.getResources().getIdentifier("heart_anim_bezier_factor", "integer", BA.packageName);
        // 动画时间
        public static int anim_duration = BA.applicationContext.getResources().getIdentifier( "anim_duration", "integer", BA.packageName);
    }
}
