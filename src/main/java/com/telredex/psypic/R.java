package com.telredex.psypic;

public final class R {
    public static final class anim {
        public static final int slide_in_right=0x7f040000;
        public static final int slide_out_left=0x7f040001;
    }
    public static final class array {
        public static final int descriptions=0x7f050000;
        public static final int images=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int img1=0x7f020000;
        public static final int img10=0x7f020001;
        public static final int img11=0x7f020002;
        public static final int img12=0x7f020003;
        public static final int img13=0x7f020004;
        public static final int img14=0x7f020005;
        public static final int img15=0x7f020006;
        public static final int img16=0x7f020007;
        public static final int img17=0x7f020008;
        public static final int img18=0x7f020009;
        public static final int img19=0x7f02000a;
        public static final int img2=0x7f02000b;
        public static final int img20=0x7f02000c;
        public static final int img21=0x7f02000d;
        public static final int img22=0x7f02000e;
        public static final int img23=0x7f02000f;
        public static final int img3=0x7f020010;
        public static final int img4=0x7f020011;
        public static final int img5=0x7f020012;
        public static final int img6=0x7f020013;
        public static final int img7=0x7f020014;
        public static final int img8=0x7f020015;
        public static final int img9=0x7f020016;
        public static final int logo=0x7f020017;
    }
    public static final class id {
        public static final int AdLinearLayout=0x7f080003;
        public static final int about=0x7f080005;
        public static final int container_rl=0x7f080000;
        public static final int image_description=0x7f080001;
        public static final int imageswitcher=0x7f080004;
        public static final int progressbar=0x7f080002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int option_menu=0x7f070000;
    }
    public static final class string {
        public static final int about=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int desc_1=0x7f060002;
        public static final int desc_10=0x7f06000b;
        public static final int desc_11=0x7f06000c;
        public static final int desc_12=0x7f06000d;
        public static final int desc_13=0x7f06000e;
        public static final int desc_14=0x7f06000f;
        public static final int desc_15=0x7f060010;
        public static final int desc_16=0x7f060011;
        public static final int desc_17=0x7f060012;
        public static final int desc_18=0x7f060013;
        public static final int desc_19=0x7f060014;
        public static final int desc_2=0x7f060003;
        public static final int desc_20=0x7f060015;
        public static final int desc_21=0x7f060016;
        public static final int desc_22=0x7f060017;
        public static final int desc_23=0x7f060018;
        public static final int desc_3=0x7f060004;
        public static final int desc_4=0x7f060005;
        public static final int desc_5=0x7f060006;
        public static final int desc_6=0x7f060007;
        public static final int desc_7=0x7f060008;
        public static final int desc_8=0x7f060009;
        public static final int desc_9=0x7f06000a;
    }
}
