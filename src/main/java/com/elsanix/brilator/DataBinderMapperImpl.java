package com.elsanix.brilator;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Each LAYOUT_ constant is a small integer code, one per layout. The codes run from 1 to 256 with
 * no gaps and no repeats, so they can serve as dense keys or values in the lookup below. A new
 * constant should take the next free number, 257. The lookup's capacity should then be raised to
 * match, or the array will grow on insert.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1, not 0. SparseIntArray.get(key) returns 0 when the key is absent, so a stored
   * 0 could not be told apart from a missing entry. Keep 0 unused so that a 0 result always means
   * "not found".
   */
  private static final int LAYOUT_ACTIVITYACCESSCODE = 1;

  private static final int LAYOUT_ACTIVITYADDDOCUMENT = 2;

  private static final int LAYOUT_ACTIVITYADDSECONDARYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYBIOMETRIC = 4;

  private static final int LAYOUT_ACTIVITYCAMERA = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNICATIONPREF = 6;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYEGYPTSERVICEBOOKING = 8;

  private static final int LAYOUT_ACTIVITYEGYPTSIGNIN = 9;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 10;

  private static final int LAYOUT_ACTIVITYLANDING = 11;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYMYCARPROFILE = 13;

  private static final int LAYOUT_ACTIVITYMYDOCUMENT = 14;

  private static final int LAYOUT_ACTIVITYMYPERSONALDETAILS = 15;

  private static final int LAYOUT_ACTIVITYPARKINGLOCATION = 16;

  private static final int LAYOUT_ACTIVITYQIBLA = 17;

  private static final int LAYOUT_ACTIVITYRSA = 18;

  private static final int LAYOUT_ACTIVITYSAFETYSECURITY = 19;

  private static final int LAYOUT_ACTIVITYSECONDARYCONTACT = 20;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYSETPIN = 22;

  private static final int LAYOUT_ACTIVITYSHOPATHOME = 23;

  private static final int LAYOUT_ACTIVITYSIGNIN = 24;

  /**
   * Declaration order does not follow numeric order here. SIGNOUT is 26 and is declared before
   * SIGNUP, which is 25. Nothing relies on where a constant is declared; only the number matters.
   * Do not renumber constants to match their position, because any stored or compared code would
   * then point at a different layout.
   */
  private static final int LAYOUT_ACTIVITYSIGNOUT = 26;

  /**
   * SIGNUP keeps 25 even though it is declared after SIGNOUT (26). Swapping the two values would
   * swap what each code resolves to.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 25;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 27;

  private static final int LAYOUT_ACTIVITYVEHICLEHEALTHSTATUS = 28;

  private static final int LAYOUT_ACTIVITYVIEWDOCUMENT = 29;

  private static final int LAYOUT_ACTIVITYVIEWDOCUMENTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYVIEWNOTIFICATION = 31;

  private static final int LAYOUT_ACTIVITYVOICEASSISTANT = 32;

  private static final int LAYOUT_ACTIVITYVOICEASSISTANTDEALER = 33;

  private static final int LAYOUT_ADDBOUNDARYACTIVITY = 34;

  private static final int LAYOUT_ADDDOCUMENTLISTITEM = 35;

  private static final int LAYOUT_ADDEXPENSEACTIVITY = 36;

  private static final int LAYOUT_ADDLOGACTIVITY = 37;

  private static final int LAYOUT_ADDOTHERCONTACTACTIVITY = 38;

  private static final int LAYOUT_ADVISORPROFILEPREVIEWLAYOUT = 39;

  private static final int LAYOUT_AIRQUALITYINDEXLAYOUT = 40;

  private static final int LAYOUT_ALERTLISTITEMLAYOUT = 41;

  private static final int LAYOUT_ALEXADASHBOARDPOPUP = 42;

  private static final int LAYOUT_ALEXAFAILURELAYOUT = 43;

  private static final int LAYOUT_ALEXAPERMISSIONLAYOUT = 44;

  private static final int LAYOUT_ALEXASUCCESSLAYOUT = 45;

  private static final int LAYOUT_ALLEXPENSEACTIVITY = 46;

  private static final int LAYOUT_ALLEXPENSEITEM = 47;

  private static final int LAYOUT_AMBIENTLIGHTACTIVITY = 48;

  private static final int LAYOUT_AMBIENTCANCELLABLEFRAGMENT = 49;

  private static final int LAYOUT_AMBIENTCOLORPICKERFRAGMENT = 50;

  private static final int LAYOUT_AMBIENTFAVEDITBOTTOMSHEET = 51;

  private static final int LAYOUT_AMBIENTFAVORITEFRAGMENT = 52;

  private static final int LAYOUT_AMBIENTHOMEFRAGMENT = 53;

  private static final int LAYOUT_AMBIENTSTARTSCANFRAGMENT = 54;

  private static final int LAYOUT_APPOINTMENTTIMESELECTIONADAPTER = 55;

  private static final int LAYOUT_AQIDROPDOWNVIEW = 56;

  private static final int LAYOUT_ATTACHMENTCUSTOMVIEW = 57;

  private static final int LAYOUT_ATTACHMENTITEMVIEW = 58;

  private static final int LAYOUT_BOTTOMLISTADAPTER = 59;

  private static final int LAYOUT_BREEZOMETERACTIVITY = 60;

  private static final int LAYOUT_CAMPAIGNDETAILACTIVITY = 61;

  private static final int LAYOUT_CAMPAIGNFRAGMENT = 62;

  private static final int LAYOUT_CAMPAIGNLISTACTIVITY = 63;

  private static final int LAYOUT_CAMPAIGNLISTADAPTERLAYOUT = 64;

  private static final int LAYOUT_CARSTATUSFRAGMENT = 65;

  private static final int LAYOUT_CHASSISTOOLTIPACTIVITY = 66;

  private static final int LAYOUT_COMMONWEBVIEW = 67;

  private static final int LAYOUT_CONFIRMBIOMETRICACTIVITY = 68;

  private static final int LAYOUT_CONFIRMATIONALERTDIALOG = 69;

  private static final int LAYOUT_CONNECTEDCARCHOOSEMODELAYOUT = 70;

  private static final int LAYOUT_CONNECTEDCARHEALTHVIEWLAYOUT = 71;

  private static final int LAYOUT_CONNECTEDCARISSUEINFOLAYOUT = 72;

  private static final int LAYOUT_CONNECTEDCARTOPVIEWLAYOUT = 73;

  private static final int LAYOUT_CURFEWALERTBOTTOMSHEET = 74;

  private static final int LAYOUT_CURFEWGEOFENCHALERTUPDATEACTIVITY = 75;

  private static final int LAYOUT_CUSTOMBANNERDIALOG = 76;

  private static final int LAYOUT_CUSTOMPROMOTIONDIALOG = 77;

  private static final int LAYOUT_CUSTOMSNACKBARLAYOUT = 78;

  private static final int LAYOUT_DASHBOARDLISTITEM = 79;

  private static final int LAYOUT_DASHBOARDNONCONNECTCARGRIDADAPTER = 80;

  private static final int LAYOUT_DASHBOARDSERVICEITEM = 81;

  private static final int LAYOUT_DASHBOARDSLIDEITEM = 82;

  private static final int LAYOUT_DASHBOARDVEHICLECARDITEM = 83;

  private static final int LAYOUT_DASHBOARDVEHICLEHEATHITEMADAPTER = 84;

  private static final int LAYOUT_DASHBOARDVEHICLETYPEITEM = 85;

  private static final int LAYOUT_DEALERLISTINGACTIVITY = 86;

  private static final int LAYOUT_DEALERLOCATIONSELECTIONITEMVIEW = 87;

  private static final int LAYOUT_DIALOGAMBIENTRENAME = 88;

  private static final int LAYOUT_DOCUMENTCUSTOMVIEW = 89;

  private static final int LAYOUT_DOCUMENTITEMVIEW = 90;

  private static final int LAYOUT_DRIVINGLICENSEUPLOADLAYOUT = 91;

  private static final int LAYOUT_DROPDOWNCUSTOMVIEW = 92;

  private static final int LAYOUT_DYNAMICCARLISTLAYOUT = 93;

  private static final int LAYOUT_ENGINEIDLETIMINGLAYOUT = 94;

  private static final int LAYOUT_EXPENSEDETAILACTIVITY = 95;

  private static final int LAYOUT_EXPENSEDETAILSLAYOUT = 96;

  private static final int LAYOUT_EXPENSEREPORTACTIVITY = 97;

  private static final int LAYOUT_EXPENSESETTINGSACTIVITY = 98;

  private static final int LAYOUT_EXPENSETYPEITEM = 99;

  private static final int LAYOUT_FASTAGTOLLCOSTMARKERLAYOUT = 100;

  private static final int LAYOUT_FASTAGTRANSACTIONDETAILACTIVITY = 101;

  private static final int LAYOUT_FASTAGTRANSACTIONDETAILITEM = 102;

  private static final int LAYOUT_FASTAGWEATHERMARKERLAYOUT = 103;

  private static final int LAYOUT_FAVOURITEINCLUDELAYOUT = 104;

  private static final int LAYOUT_FAVOURITELAYOUT = 105;

  private static final int LAYOUT_FILTERBOTTOMSHEET = 106;

  private static final int LAYOUT_FORECASTWEATHERITEM = 107;

  private static final int LAYOUT_FUELDETAILSLAYOUT = 108;

  private static final int LAYOUT_FUELEXPENSEACTIVITY = 109;

  private static final int LAYOUT_GOOGLEASSISTANTFAILURELAYOUT = 110;

  private static final int LAYOUT_GOOGLEASSISTANTPERMISSIONLAYOUT = 111;

  private static final int LAYOUT_GOOGLEASSISTANTSUCCESSLAYOUT = 112;

  private static final int LAYOUT_GUESTDASHBOARDACTIVITY = 113;

  private static final int LAYOUT_GUESTHOMEFRAGMENT = 114;

  private static final int LAYOUT_HEALTHRECOMMENDATIONITEM = 115;

  private static final int LAYOUT_HEALTHSTATUSFRAGMENT = 116;

  private static final int LAYOUT_HELPINFOALERTDIALOG = 117;

  private static final int LAYOUT_HOMEFRAGMENT = 118;

  private static final int LAYOUT_IMPORTEXPENSEACTIVITY = 119;

  private static final int LAYOUT_INPUTTEXTLAYOUT = 120;

  private static final int LAYOUT_ITEMDEFAULTCOLOR = 121;

  private static final int LAYOUT_ITEMFAVORITES = 122;

  private static final int LAYOUT_LANDINGADAPTERITEM = 123;

  private static final int LAYOUT_LARGEDOCUMENTLISTITEM = 124;

  private static final int LAYOUT_LAYOUTEXPORTREPORT = 125;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 126;

  private static final int LAYOUT_LISTITEM = 127;

  private static final int LAYOUT_LOCATEMANUALLYACTIVITY = 128;

  private static final int LAYOUT_LOCATIONMAPACTIVITY = 129;

  private static final int LAYOUT_LOYALTYERRORACTIVITY = 130;

  private static final int LAYOUT_LOYALTYOTPACTIVITY = 131;

  private static final int LAYOUT_LOYALTYPOINTACTIVITY = 132;

  private static final int LAYOUT_LOYALTYREGISTERACTIVITY = 133;

  private static final int LAYOUT_MANAGEFASTTAGACTIVITY = 134;

  private static final int LAYOUT_MANAGEFASTTAGFRAGMENT = 135;

  private static final int LAYOUT_MANUALLISTITEM = 136;

  private static final int LAYOUT_MILDETAILACTIVITY = 137;

  private static final int LAYOUT_MILLANDINGACTIVITY = 138;

  private static final int LAYOUT_MILLISTACTIVITY = 139;

  private static final int LAYOUT_MILMANUALLISTACTIVITY = 140;

  private static final int LAYOUT_MYCARALERTACTIVITY = 141;

  private static final int LAYOUT_MYCARFRAGMENT = 142;

  private static final int LAYOUT_MYSERVICEBOTTOMSHEETLAYOUT = 143;

  private static final int LAYOUT_NONCONNECTEDCARTOPVIEWLAYOUT = 144;

  private static final int LAYOUT_NOTIFICATIONADAPTERITEM = 145;

  private static final int LAYOUT_NOTIFICATIONCHILDVIEW = 146;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 147;

  private static final int LAYOUT_NOTIFICATIONPARENTVIEW = 148;

  private static final int LAYOUT_NOTIFICATIONTABFRAGMENTITEM = 149;

  private static final int LAYOUT_OTHERCONTACTACTIVITY = 150;

  private static final int LAYOUT_OTHERCONTACTLISTITEM = 151;

  private static final int LAYOUT_OWNERDASHBOARDACTIVITY = 152;

  private static final int LAYOUT_OWNERMANUALACTIVITY = 153;

  private static final int LAYOUT_OWNERSIGNUPACTIVITY = 154;

  private static final int LAYOUT_OWNERSIGNUPDISCLAIMERBOTTOMSHEETLAYOUT = 155;

  private static final int LAYOUT_OWNERSIGNUPUPLOADLAYOUT = 156;

  private static final int LAYOUT_PMPREDEMPTIONHISTORY = 157;

  private static final int LAYOUT_PMPREDEMPTIONHISTORYADAPTER = 158;

  private static final int LAYOUT_PMPREDUMPTIONSTATUS = 159;

  private static final int LAYOUT_PMPSERVICEBOOKINGACTIVITY = 160;

  private static final int LAYOUT_PMPTERMSANDCONDITIONS = 161;

  private static final int LAYOUT_POIACTIVITY = 162;

  private static final int LAYOUT_POIFRAGMENTADAPTER = 163;

  private static final int LAYOUT_POLLUTANTLAYOUT = 164;

  private static final int LAYOUT_PROGRESSDIALOG = 165;

  private static final int LAYOUT_PROMOTIONDIALOG = 166;

  private static final int LAYOUT_PROMOTIONALADAPTERITEM = 167;

  private static final int LAYOUT_PROVIDERADAPTERITEM = 168;

  private static final int LAYOUT_PROVIDERLISTITEM = 169;

  private static final int LAYOUT_PURCHASEHORIZONADAPTER = 170;

  private static final int LAYOUT_QIBLAPERMISSIONACTIVITY = 171;

  private static final int LAYOUT_RECHARGEFASTTAGACTIVITY = 172;

  private static final int LAYOUT_RECOMMENDEDITEMFASTAG = 173;

  private static final int LAYOUT_REGISTERFASTTAGFRAGMENT = 174;

  private static final int LAYOUT_RSACASEFRAGMENT = 175;

  private static final int LAYOUT_RSACASESTATUSFRAGMENT = 176;

  private static final int LAYOUT_RSACASESTATUSLAYOUT = 177;

  private static final int LAYOUT_RSAENQUIRYADAPTER = 178;

  private static final int LAYOUT_RSAMARKERTITLELAYOUT = 179;

  private static final int LAYOUT_RSAPOLICYALERTDIALOG = 180;

  private static final int LAYOUT_RSARENEWALBANNERDIALOG = 181;

  private static final int LAYOUT_SBADVISORITEMLAYOUT = 182;

  private static final int LAYOUT_SBADVISORSELECTEDLAYOUT = 183;

  private static final int LAYOUT_SBDATESELECTEDLAYOUT = 184;

  private static final int LAYOUT_SBDATESELECTIONLAYOUT = 185;

  private static final int LAYOUT_SBDEALERSELECTLAYOUT = 186;

  private static final int LAYOUT_SBDEALERSELECTEDLAYOUT = 187;

  private static final int LAYOUT_SBPERIODICKMSELECTIONVIEW = 188;

  private static final int LAYOUT_SBREVIEWLAYOUT = 189;

  private static final int LAYOUT_SBSERVICEADVISORLAYOUT = 190;

  private static final int LAYOUT_SBSERVICESELECTEDKMLAYOUT = 191;

  private static final int LAYOUT_SBSERVICESELECTEDLAYOUT = 192;

  private static final int LAYOUT_SBSERVICETYPESELECTIONLAYOUT = 193;

  private static final int LAYOUT_SECONDARYCONTACTLIST = 194;

  private static final int LAYOUT_SELECTEDALERTLISTADAPTER = 195;

  private static final int LAYOUT_SERVICEADVISERADAPTER = 196;

  private static final int LAYOUT_SERVICEADVISORACTIVITY = 197;

  private static final int LAYOUT_SERVICEBOOKINGACTIVITY = 198;

  /**
   * This constant is 209, although its neighbours run 198 to 208. The value must not collide with
   * any other constant; 209 is used only here. The sequence picks up again at 210 below
   * SERVICETYPEBOTTOMSHEET (208).
   */
  private static final int LAYOUT_SERVICEBOOKINGLANDINGACTIVITY = 209;

  private static final int LAYOUT_SERVICEDATEACTIVITY = 199;

  private static final int LAYOUT_SERVICEDEALERACTIVITY = 200;

  private static final int LAYOUT_SERVICEDEALERFRAGMENT = 201;

  private static final int LAYOUT_SERVICELOGDETAILCOSTADAPTER = 202;

  private static final int LAYOUT_SERVICELOGDETAILSACTIVITY = 203;

  private static final int LAYOUT_SERVICELOGLISTACTIVITY = 204;

  private static final int LAYOUT_SERVICELOGLISTITEMADAPTER = 205;

  private static final int LAYOUT_SERVICEREVIEWACTIVITY = 206;

  private static final int LAYOUT_SERVICETYPEADAPTER = 207;

  private static final int LAYOUT_SERVICETYPEBOTTOMSHEET = 208;

  /**
   * Numbering continues at 210 because 209 is already taken by SERVICEBOOKINGLANDINGACTIVITY
   * above. Reusing 209 here would map two layouts to one code.
   */
  private static final int LAYOUT_SHOPATHOMECHILDITEM = 210;

  private static final int LAYOUT_SHOPATHOMEITEM = 211;

  private static final int LAYOUT_SIGNOUTITEM = 212;

  private static final int LAYOUT_SMARTDRIVEMAPACTIVITY = 213;

  private static final int LAYOUT_SMARTDRIVEMARKERTITLELAYOUT = 214;

  private static final int LAYOUT_SMARTDRIVESCOREACTIVITY = 215;

  private static final int LAYOUT_SMARTWATCHACTIVITY = 216;

  private static final int LAYOUT_SMARTWATCHFACEFRAGMENT = 217;

  private static final int LAYOUT_SPEEDENGINEALERTUPDATEACTIVITY = 218;

  private static final int LAYOUT_TDBOOKINGACTIVITY = 219;

  private static final int LAYOUT_TDCARLISTADAPTER = 220;

  private static final int LAYOUT_TDCARSELECTEDLAYOUT = 221;

  private static final int LAYOUT_TDDATESELECTEDLAYOUT = 222;

  private static final int LAYOUT_TDDATESELECTIONLAYOUT = 223;

  private static final int LAYOUT_TDDEALERFRAGMENT = 224;

  private static final int LAYOUT_TDDEALERLISTINGACTIVITY = 225;

  private static final int LAYOUT_TDDEALERSELECTLAYOUT = 226;

  private static final int LAYOUT_TDDEALERSELECTEDLAYOUT = 227;

  private static final int LAYOUT_TDPHSELECTEDLAYOUT = 228;

  private static final int LAYOUT_TDPURCHASEHORIZONSELECTIONLAYOUT = 229;

  private static final int LAYOUT_TERMSCONFIRMATIONALERTDIALOG = 230;

  private static final int LAYOUT_TERMSVIEWACTIVITY = 231;

  private static final int LAYOUT_TESTDRIVELANDINGACTIVITY = 232;

  private static final int LAYOUT_TESTSERVICEDETAILACTIVITY = 233;

  private static final int LAYOUT_TESTSERVICEHISTORYLOGACTIVITY = 234;

  private static final int LAYOUT_TOLLCOSTACTIVITY = 235;

  private static final int LAYOUT_TOLLDATALAYOUT = 236;

  private static final int LAYOUT_TOLLLISTITEM = 237;

  private static final int LAYOUT_TOLLROUTEDETAILSLAYOUT = 238;

  private static final int LAYOUT_TRANSACTIONLISTACTIVITY = 239;

  private static final int LAYOUT_TRANSACTIONLISTITEM = 240;

  private static final int LAYOUT_TRIGGEREDSURVEYACTIVITY = 241;

  private static final int LAYOUT_TRIGGEREDSURVEYCHECKBOXQUESTIONFRAGMENT = 242;

  private static final int LAYOUT_TRIGGEREDSURVEYFORMQUESTIONFRAGMENT = 243;

  private static final int LAYOUT_TRIGGEREDSURVEYRADIOBOXQUESTIONFRAGMENT = 244;

  private static final int LAYOUT_TRIGGEREDSURVEYRATINGQUESTIONFRAGMENT = 245;

  private static final int LAYOUT_TRIGGEREDSURVEYTEXTQUESTIONFRAGMENT = 246;

  private static final int LAYOUT_TRIPSADAPTER = 247;

  private static final int LAYOUT_TUTORIALADAPTERITEM = 248;

  private static final int LAYOUT_UPCOMINGSERVICEBOOKEDLAYOUT = 249;

  private static final int LAYOUT_UTILITYADAPTERITEM = 250;

  private static final int LAYOUT_UTILITYFRAGMENT = 251;

  private static final int LAYOUT_VEHICLECHASSISACTIVITY = 252;

  private static final int LAYOUT_VEHICLELICENSEUPLOADLAYOUT = 253;

  private static final int LAYOUT_VEHICLEVERIFICATIONACTIVITY = 254;

  private static final int LAYOUT_WAYPOINTLAYOUT = 255;

  /**
   * 256 is the highest code and also the total number of constants, since every value from 1 to
   * 256 is used exactly once. It matches the initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_WEATHERLAYOUT = 256;

  /**
   * The initial capacity of 256 equals the number of LAYOUT_ constants, so one entry per constant
   * fits without the array reallocating. SparseIntArray keeps its keys sorted and looks them up by
   * binary search. Lookups cost O(log n), about 8 probes for 256 entries, and inserting out of key
   * order shifts later entries. A missing key reads as 0, which no constant uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

}
