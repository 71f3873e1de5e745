package com.sylebex.dcad.lecturesyllabique;

public final class R {

    public static final class bool {
        public static final int isTablet = 2130968579;

        private bool() {
        }
    }

    public static final class color {
        public static final int blanc = 2131034145;
        public static final int bleu = 2131034146;
        public static final int bleufonce = 2131034147;
        public static final int colorAccent = 2131034162;
        public static final int colorPrimary = 2131034163;
        public static final int colorPrimaryDark = 2131034164;
        public static final int coulCurseur = 2131034176;
        public static final int coulRepere1 = 2131034177;
        public static final int coulRepere2 = 2131034178;
        public static final int coul_fond_dots = 2131034179;
        public static final int couleur_vert_contes = 2131034180;
        public static final int fond_gris_clair = 2131034225;
        public static final int fond_grisfonce = 2131034226;
        public static final int ic_contes_background = 2131034231;
        public static final int ic_ecriture_background = 2131034232;
        public static final int ic_launch_background = 2131034233;
        public static final int ic_lecture_background = 2131034234;
        public static final int transparent = 2131034914;
        public static final int vert = 2131034915;
        public static final int vert_menu = 2131034916;
        public static final int vertfonce = 2131034917;
        public static final int vertmoyen = 2131034918;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int fab_margin = 2131099794;
        public static final int largeur_seekbar = 2131099808;
        public static final int taille_boutons_toolbar_fleche_retour = 2131100454;
        public static final int taille_police_labels_aide = 2131100455;
        public static final int taille_police_menu_aide = 2131100456;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bord_fond_action_barre = 2131165305;
        public static final int bord_sup_vertfonce = 2131165306;
        public static final int bord_vertfonce = 2131165307;
        public static final int curseur_page = 2131165335;
        public static final int fond_label_numpage = 2131165341;
        public static final int ic_action_menu = 2131165344;
        public static final int ic_boutonlivre = 2131165347;
        public static final int ic_boutonlivre2 = 2131165348;
        public static final int ic_launch_abcd2_background = 2131165358;
        public static final int ic_launcher_background = 2131165359;
        public static final int iconecontes = 2131165368;
        public static final int iconecontes300 = 2131165369;
        public static final int iconecontes400 = 2131165370;
        public static final int iconecontes600 = 2131165371;
        public static final int iconeecriture = 2131165372;
        public static final int iconeecriture300 = 2131165373;
        public static final int iconeecriture400 = 2131165374;
        public static final int iconeecriture600 = 2131165375;
        public static final int iconelecture = 2131165376;
        public static final int iconelecture300 = 2131165377;
        public static final int iconelecture400 = 2131165378;
        public static final int iconelecture600 = 2131165379;
        public static final int nonselecteditem_dot = 2131165440;
        public static final int selecteditem_dot = 2131165455;
        public static final int toast_backgr = 2131165457;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_aide = 2131230772;
        public static final int action_revient = 2131230789;
        public static final int barrePitch = 2131230814;
        public static final int barreRate = 2131230815;
        public static final int boutonAide = 2131230828;
        public static final int boutonListeContes = 2131230829;
        public static final int boutonReglages = 2131230830;
        public static final int buttonCanevasSeyes = 2131230831;
        public static final int buttonCanevasVide = 2131230832;
        public static final int buttonContes = 2131230833;
        public static final int buttonDessine = 2131230834;
        public static final int buttonEcriture = 2131230835;
        public static final int buttonEfface = 2131230836;
        public static final int buttonFermer = 2131230837;
        public static final int buttonLecture = 2131230838;
        public static final int curseurPage = 2131230875;
        public static final int custom_toolbar_aide = 2131230878;
        public static final int fab = 2131230927;
        public static final int fragment = 2131230942;
        public static final int fragment_aide = 2131230943;
        public static final int fragment_aide2 = 2131230944;
        public static final int labelMontrePages = 2131230983;
        public static final int labelNumPage = 2131230984;
        public static final int labelSeekBarValue = 2131230985;
        public static final int labelTexteVitesse = 2131230986;
        public static final int labelTitreVitesse = 2131230987;
        public static final int lay1 = 2131230989;
        public static final int layoutBoutonsDessin = 2131230991;
        public static final int layoutReglages = 2131230992;
        public static final int layout_segmentcontrol = 2131230993;
        public static final int listRowVue = 2131231002;
        public static final int my_toolbar = 2131231066;
        public static final int relLay_settings = 2131231130;
        public static final int seekBarVitesse = 2131231160;
        public static final int switchInitEngin = 2131231205;
        public static final int tableMenu = 2131231208;
        public static final int textInit = 2131231225;
        public static final int titreTexteToolbar = 2131231243;
        public static final int toastLayout = 2131231244;
        public static final int toastText = 2131231245;
        public static final int toolBarLayout = 2131231247;
        public static final int toolbar = 2131231248;
        public static final int toolbarBoutonsDessin = 2131231249;
        public static final int toolbar_fragment_settings = 2131231250;
        public static final int txtBarrePitch = 2131231265;
        public static final int txtBarreRate = 2131231266;
        public static final int view = 2131231274;
        public static final int viewPager = 2131231275;
        public static final int viewPagerCountDots = 2131231276;
        public static final int viewPagerIndicator = 2131231277;
        public static final int viewRecupereTouches = 2131231278;
        public static final int view_pager = 2131231280;
        public static final int vueDessin = 2131231288;
        public static final int vueDessinModele = 2131231289;
        public static final int vueLettreModele = 2131231290;
        public static final int vueLignes = 2131231291;
        public static final int webVueAide = 2131231292;
        public static final int webVueContes = 2131231293;
        public static final int webVueMenuContes = 2131231294;
        public static final int webVueMenuEcrit = 2131231295;

        private id() {
        }
    }

    public static final class layout {
        public static final int action_bar_aide = 2131427356;
        public static final int activity_contes = 2131427357;
        public static final int activity_ecriture = 2131427358;
        public static final int activity_gen = 2131427359;
        public static final int activity_lecture = 2131427360;
        public static final int content_gen = 2131427361;
        public static final int custom_toast = 2131427363;
        public static final int fragment_aide = 2131427380;
        public static final int fragment_ecriture = 2131427381;
        public static final int fragment_settings = 2131427382;
        public static final int list_row_text = 2131427386;
        public static final int menu_main_activity = 2131427406;
        public static final int menu_main_activity2 = 2131427407;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int boutonferme = 2131623936;
        public static final int boutonferme600 = 2131623937;
        public static final int ic_action_canevas_seyes = 2131623938;
        public static final int ic_action_canevas_seyes600 = 2131623939;
        public static final int ic_action_canevas_vide = 2131623940;
        public static final int ic_action_canevas_vide600 = 2131623941;
        public static final int ic_action_dessine = 2131623942;
        public static final int ic_action_dessine600 = 2131623943;
        public static final int ic_action_efface = 2131623944;
        public static final int ic_action_efface600 = 2131623945;
        public static final int ic_launch = 2131623946;
        public static final int ic_launch_abcd = 2131623947;
        public static final int ic_launch_foreground = 2131623948;
        public static final int ic_launch_round = 2131623949;
        public static final int ic_launcher = 2131623950;
        public static final int ic_launcher_round = 2131623951;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int acces_contenu = 2131820571;
        public static final int achat_effectue = 2131820572;
        public static final int achat_restaure = 2131820573;
        public static final int app_name = 2131820575;
        public static final int content_description_tts_pitch = 2131820612;
        public static final int content_description_tts_rate = 2131820613;
        public static final int description_achat = 2131820615;
        public static final int install_txt_to_speech = 2131820624;
        public static final int install_voix = 2131820625;
        public static final int probleme_connection = 2131820734;
        public static final int title_activity_gen = 2131820743;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886091;
        public static final int AppTheme_AppBarOverlay = 2131886092;
        public static final int AppTheme_NoActionBar = 2131886093;
        public static final int AppTheme_PopupOverlay = 2131886094;

        private style() {
        }
    }

    private R() {
    }
}
