package com.torbetor.bisemultanresults;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int btnbgmultan = 2131165280;
        public static final int classbgmultan = 2131165281;
        public static final int ic_launcher_background = 2131165310;
        public static final int ic_launcher_foreground = 2131165311;
        public static final int logo_multan = 2131165319;
        public static final int mainbgmultan = 2131165328;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_foreground = 2131492865;
        public static final int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_eleven_result = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_nine_result = 2131427358;
        public static final int activity_sel_class = 2131427359;
        public static final int activity_ten_result = 2131427360;
        public static final int activity_twelve_result = 2131427361;

        private layout() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int btnbg = 2131034152;
        public static final int ic_launcher_background = 2131034219;
        public static final int purple_200 = 2131034703;
        public static final int purple_500 = 2131034704;
        public static final int purple_700 = 2131034705;
        public static final int teal_200 = 2131034719;
        public static final int teal_700 = 2131034720;
        public static final int white = 2131034726;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int default_web_client_id = 2131689527;
        public static final int eleven = 2131689528;
        public static final int gcm_defaultSenderId = 2131689533;
        public static final int google_api_key = 2131689534;
        public static final int google_app_id = 2131689535;
        public static final int google_crash_reporting_api_key = 2131689536;
        public static final int google_storage_bucket = 2131689537;
        public static final int nine = 2131689613;
        public static final int project_id = 2131689619;
        public static final int resultCheck = 2131689620;
        public static final int share = 2131689622;
        public static final int ten = 2131689624;
        public static final int twelve = 2131689625;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BISEMultanResults = 2131755534;

        private style() {
        }
    }

    public static final class id {
        public static final int checkRes = 2131230833;
        public static final int elevenBtn = 2131230904;
        public static final int elevenW = 2131230905;
        public static final int nineBtn = 2131231039;
        public static final int nineW = 2131231040;
        public static final int shareBtn = 2131231104;
        public static final int tenBtn = 2131231157;
        public static final int tenW = 2131231158;
        public static final int twelveBtn = 2131231195;
        public static final int twelveW = 2131231196;

        private id() {
        }
    }
}
