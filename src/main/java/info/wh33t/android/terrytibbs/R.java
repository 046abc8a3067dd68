package info.wh33t.android.terrytibbs;

public final class R {
    public static final class attr {
        /**  AdMob ad view attributes in XML.
 This attribute determines the background color of the ad view.
         */
        public static final int backgroundColor = 0x7f010000;
        /**  Determines whether this view should disappear without ever having seen an ad.
         */
        public static final int isGoneWithoutAd = 0x7f010004;
        /**  The list of keywords, comma separated, to use when requesting an ad.
         */
        public static final int keywords = 0x7f010002;
        /**  The time interval to wait between refreshes of the ad.
         */
        public static final int refreshInterval = 0x7f010003;
        /**  This attribute determines the color of text in the ad view.
         */
        public static final int textColor = 0x7f010001;
    }
    public static final class drawable {
        public static final int eight=0x7f020000;
        public static final int five=0x7f020001;
        public static final int four=0x7f020002;
        public static final int ic_menu_help=0x7f020003;
        public static final int ic_menu_quit=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int logo=0x7f020006;
        public static final int logomenu=0x7f020007;
        public static final int one=0x7f020008;
        public static final int seven=0x7f020009;
        public static final int six=0x7f02000a;
        public static final int terry=0x7f02000b;
        public static final int three=0x7f02000c;
        public static final int two=0x7f02000d;
    }
    public static final class id {
        public static final int TextView01=0x7f050028;
        public static final int ad=0x7f050027;
        public static final int advertising_rectangle_view=0x7f050029;
        public static final int btn_argos=0x7f050002;
        public static final int btn_balls=0x7f050003;
        public static final int btn_bangbang=0x7f050004;
        public static final int btn_bitofboth=0x7f050005;
        public static final int btn_bronzesculpture=0x7f050006;
        public static final int btn_coffins=0x7f050007;
        public static final int btn_continue=0x7f05002a;
        public static final int btn_fireworks=0x7f050008;
        public static final int btn_fridgefreezer=0x7f050009;
        public static final int btn_gafaw=0x7f05000b;
        public static final int btn_halforfullfat=0x7f05000c;
        public static final int btn_handbag=0x7f05000d;
        public static final int btn_hula=0x7f05000e;
        public static final int btn_italianfireplace=0x7f05000f;
        public static final int btn_iwant=0x7f050010;
        public static final int btn_jumpintobed=0x7f050011;
        public static final int btn_justforyou=0x7f050012;
        public static final int btn_likeatiger=0x7f050014;
        public static final int btn_maserati=0x7f050015;
        public static final int btn_motif=0x7f050016;
        public static final int btn_mywife=0x7f050017;
        public static final int btn_nottalkingmoney=0x7f050018;
        public static final int btn_omelettes=0x7f050019;
        public static final int btn_paddlingpool=0x7f05001a;
        public static final int btn_suprise=0x7f05001b;
        public static final int btn_swedishgirl=0x7f05001d;
        public static final int btn_talktome=0x7f05001e;
        public static final int btn_talktorussians=0x7f05001f;
        public static final int btn_thankyou=0x7f050020;
        public static final int btn_throwin=0x7f050021;
        public static final int btn_toobusy=0x7f050022;
        public static final int btn_wigglywig=0x7f050023;
        public static final int btn_woodenladders=0x7f050024;
        public static final int tab_fifth=0x7f050025;
        public static final int tab_first=0x7f050001;
        public static final int tab_fourth=0x7f05001c;
        public static final int tab_second=0x7f05000a;
        public static final int tab_third=0x7f050013;
        public static final int widget0=0x7f050000;
        public static final int widget151=0x7f050026;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int splash=0x7f030001;
    }
    public static final class raw {
        public static final int argos=0x7f040000;
        public static final int balls=0x7f040001;
        public static final int bangbang=0x7f040002;
        public static final int bitofboth=0x7f040003;
        public static final int bronzesculpture=0x7f040004;
        public static final int coffins=0x7f040005;
        public static final int fireworks=0x7f040006;
        public static final int fridgefreezer=0x7f040007;
        public static final int gafaw=0x7f040008;
        public static final int halforfullfat=0x7f040009;
        public static final int handbag=0x7f04000a;
        public static final int hula=0x7f04000b;
        public static final int italianfireplace=0x7f04000c;
        public static final int iwant=0x7f04000d;
        public static final int jumpintobed=0x7f04000e;
        public static final int justforyou=0x7f04000f;
        public static final int likeatiger=0x7f040010;
        public static final int maserati=0x7f040011;
        public static final int motif=0x7f040012;
        public static final int mywife=0x7f040013;
        public static final int nottalkingmoney=0x7f040014;
        public static final int omelettes=0x7f040015;
        public static final int paddlingpool=0x7f040016;
        public static final int suprise=0x7f040017;
        public static final int swedishgirl=0x7f040018;
        public static final int talktome=0x7f040019;
        public static final int talktorussians=0x7f04001a;
        public static final int thankyou=0x7f04001b;
        public static final int throwin=0x7f04001c;
        public static final int toobusy=0x7f04001d;
        public static final int wigglywig=0x7f04001e;
        public static final int woodenladders=0x7f04001f;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class styleable {
        /**  Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor}</code></td><td>This attribute determines the background color of the ad view.</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_textColor}</code></td><td> This attribute determines the color of text in the ad view.</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords}</code></td><td> The list of keywords, comma separated, to use when requesting an ad.</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval}</code></td><td> The time interval to wait between refreshes of the ad.</td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_isGoneWithoutAd}</code></td><td> Determines whether this view should disappear without ever having seen an ad.</td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_textColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_isGoneWithoutAd
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          This attribute determines the background color of the ad view.
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
           This attribute determines the color of text in the ad view.
        */
        public static final int com_admob_android_ads_AdView_textColor = 1;
        /**
           The list of keywords, comma separated, to use when requesting an ad.
        */
        public static final int com_admob_android_ads_AdView_keywords = 2;
        /**
           The time interval to wait between refreshes of the ad.
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 3;
        /**
           Determines whether this view should disappear without ever having seen an ad.
        */
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 4;
    };
}
