/*
 * Holds the integer identifiers for style and theme resources: 167 fields whose values are
 * distinct and cover every number from 0x7f0b0000 to 0x7f0b00a6. Names starting with Theme_,
 * TextAppearance_ or Widget_ take 0x7f0b0000 to 0x7f0b007e. The remaining names, from AppBaseTheme
 * through the StandardText family, take 0x7f0b007f to 0x7f0b00a6. Ten fields are blank finals
 * assigned in the static block. The others are compile-time constants, which Java copies into any
 * class that reads them when that class is compiled.
 */
package it.melvevex.resources;

public final class Styles {
    /**
     * AppBaseTheme and AppTheme take 0x7f0b007f and 0x7f0b0080, the first values above
     * Theme_AppCompat_Base_CompactMenu_Dialog (0x7f0b007e); MyCheckBoxHoloLight, declared further
     * down, comes next at 0x7f0b0081.
     */
    public static final int AppBaseTheme=0x7f0b007f;
    public static final int AppTheme=0x7f0b0080;
    /**
     * Animations is 0x7f0b0082, and each menu animation parent is followed in value by its four
     * variants: PopDownMenu at 0x7f0b0083 with 0x7f0b0084 to 0x7f0b0087, and PopUpMenu at
     * 0x7f0b0088 with 0x7f0b0089 to 0x7f0b008c.
     */
    public static final int Animations=0x7f0b0082;
    public static final int Animations_PopDownMenu=0x7f0b0083;
    /**
     * These four variants are blank finals assigned in the static block; by value their order is
     * Center, Left, Right, Reflect, while the declaration order puts Reflect before Right.
     */
    public static final int Animations_PopDownMenu_Center;
    public static final int Animations_PopDownMenu_Left;
    public static final int Animations_PopDownMenu_Reflect;
    public static final int Animations_PopDownMenu_Right;
    public static final int Animations_PopUpMenu=0x7f0b0088;
    /**
     * Same arrangement as the PopDownMenu variants shifted up by five, for example Center is
     * 0x7f0b0089 against 0x7f0b0084 and Reflect is 0x7f0b008c against 0x7f0b0087.
     */
    public static final int Animations_PopUpMenu_Center;
    public static final int Animations_PopUpMenu_Left;
    public static final int Animations_PopUpMenu_Reflect;
    public static final int Animations_PopUpMenu_Right;
    public static final int MyCheckBoxHoloLight=0x7f0b0081;
    /**
     * StandardText (0x7f0b008d) begins the text-style run that ends at StandardTextBM6
     * (0x7f0b00a6); within this family every _Bold identifier is one more than the same name
     * without the suffix, so StandardText_Bold is 0x7f0b008e.
     */
    public static final int StandardText=0x7f0b008d;
    /**
     * Names with W after StandardText hold 0x7f0b008f to 0x7f0b009a and names with B hold
     * 0x7f0b009b to 0x7f0b00a6, each group ordered plain, Big, VeryBig, M1, M2, M4, M6, with the
     * bold forms interleaved.
     */
    public static final int StandardTextB=0x7f0b009b;
    public static final int StandardTextBM1=0x7f0b00a1;
    public static final int StandardTextBM1_Bold=0x7f0b00a2;
    public static final int StandardTextBM2=0x7f0b00a3;
    public static final int StandardTextBM2_Bold=0x7f0b00a4;
    public static final int StandardTextBM4=0x7f0b00a5;
    public static final int StandardTextBM6=0x7f0b00a6;
    public static final int StandardTextB_Bold=0x7f0b009c;
    public static final int StandardTextBigB=0x7f0b009d;
    public static final int StandardTextBigB_Bold=0x7f0b009e;
    public static final int StandardTextBigW=0x7f0b0091;
    public static final int StandardTextBigW_Bold=0x7f0b0092;
    public static final int StandardTextVeryBigB=0x7f0b009f;
    public static final int StandardTextVeryBigB_Bold=0x7f0b00a0;
    public static final int StandardTextVeryBigW=0x7f0b0093;
    public static final int StandardTextVeryBigW_Bold=0x7f0b0094;
    public static final int StandardTextW=0x7f0b008f;
    public static final int StandardTextWM1=0x7f0b0095;
    public static final int StandardTextWM1_Bold=0x7f0b0096;
    public static final int StandardTextWM2=0x7f0b0097;
    public static final int StandardTextWM2_Bold=0x7f0b0098;
    /**
     * Blank final set in the static block to 0x7f0b0099, between StandardTextWM2_Bold and
     * StandardTextWM6; unlike its initialised neighbours it is not a compile-time constant, so it
     * cannot serve as a switch case label.
     */
    public static final int StandardTextWM4;
    public static final int StandardTextWM6=0x7f0b009a;
    /**
     * Blank final given 0x7f0b0090, one above StandardTextW, in the static block.
     */
    public static final int StandardTextW_Bold;
    public static final int StandardText_Bold=0x7f0b008e;
    /**
     * The TextAppearance_AppCompat_Base_ and TextAppearance_AppCompat_Light_Base_ ids occupy
     * 0x7f0b0061 and 0x7f0b0065 to 0x7f0b006e; TextAppearance ids without Base in their names sit
     * lower, between 0x7f0b0005 and 0x7f0b0033.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog=0x7f0b0061;
    public static final int TextAppearance_AppCompat_Base_SearchResult=0x7f0b0069;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle=0x7f0b006b;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title=0x7f0b006a;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large=0x7f0b0065;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small=0x7f0b0066;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult=0x7f0b006c;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle=0x7f0b006e;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title=0x7f0b006d;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large=0x7f0b0067;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small=0x7f0b0068;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f0b0033;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f0b0032;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0b002e;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0b002f;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0b0031;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f0b0030;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0b001a;
    /**
     * The ActionBar Title and Subtitle ids and their Inverse forms hold 0x7f0b0005 to 0x7f0b0008
     * in the order Title, Subtitle, Title_Inverse, Subtitle_Inverse, while the ActionBar_Menu
     * entry above is apart from them at 0x7f0b001a.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0b0006;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0b0008;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0b0005;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0b0007;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0b001e;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f0b0020;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0b001d;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f0b001f;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu=0x7f0b0052;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle=0x7f0b0054;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse=0x7f0b0056;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title=0x7f0b0053;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse=0x7f0b0055;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle=0x7f0b004f;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse=0x7f0b0051;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title=0x7f0b004e;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse=0x7f0b0050;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem=0x7f0b005f;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f0b0021;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0b002c;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0b002d;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item=0x7f0b0060;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0b0028;
    /**
     * The twelve Theme_ identifiers fill 0x7f0b0073 to 0x7f0b007e in this order by value:
     * Theme_AppCompat with its Light and Light_DarkActionBar forms, the CompactMenu pair,
     * Theme_Base, Theme_Base_Light, the three Theme_Base_AppCompat forms, then the two
     * Theme_AppCompat_Base_CompactMenu forms.
     */
    public static final int Theme_AppCompat=0x7f0b0073;
    public static final int Theme_AppCompat_Base_CompactMenu=0x7f0b007d;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog=0x7f0b007e;
    public static final int Theme_AppCompat_CompactMenu=0x7f0b0076;
    public static final int Theme_AppCompat_CompactMenu_Dialog=0x7f0b0077;
    public static final int Theme_AppCompat_Light=0x7f0b0074;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x7f0b0075;
    public static final int Theme_Base=0x7f0b0078;
    public static final int Theme_Base_AppCompat=0x7f0b007a;
    public static final int Theme_Base_AppCompat_Light=0x7f0b007b;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar=0x7f0b007c;
    public static final int Theme_Base_Light=0x7f0b0079;
    /**
     * Widget_AppCompat_ActionBar is 0x7f0b0000, the lowest value in the class; its Light form
     * follows at 0x7f0b0001, and the Solid, Light Solid and Light Solid Inverse forms take
     * 0x7f0b0002 to 0x7f0b0004.
     */
    public static final int Widget_AppCompat_ActionBar=0x7f0b0000;
    public static final int Widget_AppCompat_ActionBar_Solid=0x7f0b0002;
    /**
     * The TabBar, TabView and TabText groups each take three consecutive values ordered plain,
     * Light, Light Inverse: TabBar 0x7f0b0011 to 0x7f0b0013, TabView 0x7f0b0014 to 0x7f0b0016,
     * TabText 0x7f0b0017 to 0x7f0b0019.
     */
    public static final int Widget_AppCompat_ActionBar_TabBar=0x7f0b0011;
    public static final int Widget_AppCompat_ActionBar_TabText=0x7f0b0017;
    public static final int Widget_AppCompat_ActionBar_TabView=0x7f0b0014;
    /**
     * ActionButton, CloseMode and Overflow alternate with their Light forms from 0x7f0b000b to
     * 0x7f0b0010, each Light value one above the plain one.
     */
    public static final int Widget_AppCompat_ActionButton=0x7f0b000b;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f0b000d;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x7f0b000f;
    public static final int Widget_AppCompat_ActionMode=0x7f0b001b;
    public static final int Widget_AppCompat_ActivityChooserView=0x7f0b0036;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x7f0b0034;
    /**
     * Where a Widget_AppCompat_Base_ id has a Light_Base counterpart, the counterpart is one above
     * it, as with Widget_AppCompat_Base_ActionBar at 0x7f0b0038 and
     * Widget_AppCompat_Light_Base_ActionBar at 0x7f0b0039.
     */
    public static final int Widget_AppCompat_Base_ActionBar=0x7f0b0038;
    public static final int Widget_AppCompat_Base_ActionBar_Solid=0x7f0b003a;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar=0x7f0b0043;
    public static final int Widget_AppCompat_Base_ActionBar_TabText=0x7f0b0049;
    public static final int Widget_AppCompat_Base_ActionBar_TabView=0x7f0b0046;
    public static final int Widget_AppCompat_Base_ActionButton=0x7f0b003d;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode=0x7f0b003f;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow=0x7f0b0041;
    public static final int Widget_AppCompat_Base_ActionMode=0x7f0b004c;
    public static final int Widget_AppCompat_Base_ActivityChooserView=0x7f0b0071;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView=0x7f0b006f;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner=0x7f0b005b;
    public static final int Widget_AppCompat_Base_ListView_DropDown=0x7f0b005d;
    public static final int Widget_AppCompat_Base_ListView_Menu=0x7f0b0062;
    public static final int Widget_AppCompat_Base_PopupMenu=0x7f0b0063;
    /**
     * Base_ProgressBar_Horizontal (0x7f0b0057) is one below Base_ProgressBar (0x7f0b0058), the
     * reverse of their declaration order, just as ProgressBar_Horizontal is 0x7f0b0009 and
     * ProgressBar is 0x7f0b000a.
     */
    public static final int Widget_AppCompat_Base_ProgressBar=0x7f0b0058;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal=0x7f0b0057;
    public static final int Widget_AppCompat_Base_Spinner=0x7f0b0059;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f0b0024;
    public static final int Widget_AppCompat_Light_ActionBar=0x7f0b0001;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f0b0003;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f0b0004;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f0b0012;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f0b0013;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f0b0018;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0b0019;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f0b0015;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f0b0016;
    public static final int Widget_AppCompat_Light_ActionButton=0x7f0b000c;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f0b000e;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f0b0010;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f0b001c;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f0b0037;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f0b0035;
    public static final int Widget_AppCompat_Light_Base_ActionBar=0x7f0b0039;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid=0x7f0b003b;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse=0x7f0b003c;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar=0x7f0b0044;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse=0x7f0b0045;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText=0x7f0b004a;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse=0x7f0b004b;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView=0x7f0b0047;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse=0x7f0b0048;
    public static final int Widget_AppCompat_Light_Base_ActionButton=0x7f0b003e;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode=0x7f0b0040;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow=0x7f0b0042;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse=0x7f0b004d;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView=0x7f0b0072;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView=0x7f0b0070;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner=0x7f0b005c;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown=0x7f0b005e;
    public static final int Widget_AppCompat_Light_Base_PopupMenu=0x7f0b0064;
    public static final int Widget_AppCompat_Light_Base_Spinner=0x7f0b005a;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f0b0025;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f0b0027;
    public static final int Widget_AppCompat_Light_PopupMenu=0x7f0b002a;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f0b0023;
    public static final int Widget_AppCompat_ListView_DropDown=0x7f0b0026;
    public static final int Widget_AppCompat_ListView_Menu=0x7f0b002b;
    public static final int Widget_AppCompat_PopupMenu=0x7f0b0029;
    public static final int Widget_AppCompat_ProgressBar=0x7f0b000a;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f0b0009;
    /**
     * Declared last because fields are ordered by name, yet at 0x7f0b0022 it is one below its
     * Light form at 0x7f0b0023, which is declared earlier.
     */
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f0b0022;

    static {
        // Each of the ten blank finals is assigned exactly once here, as Java requires; because
        // these values are set during class initialization, reading any of them initializes
        // Styles, whereas reading a field set in its declaration does not.
        Animations_PopDownMenu_Center=0x7f0b0084;
        Animations_PopDownMenu_Left=0x7f0b0085;
        Animations_PopDownMenu_Reflect=0x7f0b0087;
        Animations_PopDownMenu_Right=0x7f0b0086;
        Animations_PopUpMenu_Center=0x7f0b0089;
        Animations_PopUpMenu_Left=0x7f0b008a;
        Animations_PopUpMenu_Reflect=0x7f0b008c;
        Animations_PopUpMenu_Right=0x7f0b008b;
        StandardTextWM4=0x7f0b0099;
        StandardTextW_Bold=0x7f0b0090;
    }
}
