package com.dalvevel.is.the.ball.deluxe;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_quit_promote_left_default=0x7f020000;
        public static final int btn_quit_promote_left_pressed=0x7f020001;
        public static final int btn_quit_promote_middle_default=0x7f020002;
        public static final int btn_quit_promote_middle_pressed=0x7f020003;
        public static final int btn_quit_promote_right_default=0x7f020004;
        public static final int btn_quit_promote_right_pressed=0x7f020005;
        public static final int dialog_bg_promotion_custom_dialog=0x7f020006;
        public static final int hotapp_bg_img=0x7f020007;
        public static final int hotapps_titel=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int logo=0x7f02000a;
        public static final int push_icon=0x7f02000b;
        public static final int quit_promote_default_ad=0x7f02000c;
        public static final int quit_promote_middle_bg=0x7f02000d;
        public static final int quit_promote_title_bg=0x7f02000e;
        public static final int transparent_background=0x7f02000f;
    }
    public static final class id {
        public static final int QuitPromoteActivityBgImageView=0x7f060008;
        public static final int QuitPromoteAdImageView=0x7f06000e;
        public static final int QuitPromoteBottomLayout=0x7f06000f;
        public static final int QuitPromoteDialogIconImageView=0x7f06000b;
        public static final int QuitPromoteDialogTitleBGImageView=0x7f06000a;
        public static final int QuitPromoteLeftButton=0x7f060011;
        public static final int QuitPromoteLeftLayout=0x7f060010;
        public static final int QuitPromoteLeftTextView=0x7f060012;
        public static final int QuitPromoteMiddleButton=0x7f060013;
        public static final int QuitPromoteMiddleLayout=0x7f06000d;
        public static final int QuitPromoteMiddleTextView=0x7f060014;
        public static final int QuitPromoteRightButton=0x7f060016;
        public static final int QuitPromoteRightLayout=0x7f060015;
        public static final int QuitPromoteRightTextView=0x7f060017;
        public static final int QuitPromoteTitleLayout=0x7f060009;
        public static final int QuitPromoteTitleTextView=0x7f06000c;
        public static final int game_gl_surfaceview=0x7f060003;
        public static final int imageView=0x7f060000;
        public static final int logo=0x7f060007;
        public static final int progressBar=0x7f060005;
        public static final int textField=0x7f060002;
        public static final int textView=0x7f060001;
        public static final int textView1=0x7f060006;
        public static final int webview=0x7f060004;
    }
    public static final class layout {
        public static final int airpush_notify=0x7f030000;
        public static final int game_demo=0x7f030001;
        public static final int hotappsactivity=0x7f030002;
        public static final int logoactivity=0x7f030003;
        public static final int quitactivity=0x7f030004;
        public static final int quitdialog=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hotapps=0x7f040002;
        public static final int network_error=0x7f040001;
        public static final int quit_promote_btn_hotapps=0x7f040005;
        public static final int quit_promote_btn_quit=0x7f040003;
        public static final int quit_promote_btn_share=0x7f040004;
        public static final int share_msg=0x7f040007;
        public static final int share_title=0x7f040006;
    }
    public static final class style {
        public static final int dialog=0x7f050000;
    }
}
