package unnamed;

public final class ResourceIds {
    public static final class Styleable {
        public static final int[] ChatInputFragment = {
                0x7f01002a
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#layout}
         * attribute's value can be found in the {@link #ChatInputFragment} array.
         * @attr name com.yy.a.fe:layout
         */
        public static final int ChatInputFragment_layout = 0;
        public static final int[] CheckedPreferenceView = {
                0x7f010069, 0x7f01006a
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceToggleOn}
         * attribute's value can be found in the {@link #CheckedPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceToggleOn
         */
        public static final int CheckedPreferenceView_preferenceToggleOn = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceToggleOff}
         * attribute's value can be found in the {@link #CheckedPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceToggleOff
         */
        public static final int CheckedPreferenceView_preferenceToggleOff = 1;
        public static final int[] CirclePageIndicator = {
                0x010100c4, 0x010100d4, 0x7f01001f, 0x7f010021,
                0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026,
                0x7f010027
        };
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_android_background = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#centered}
         * attribute's value can be found in the {@link #CirclePageIndicator} array.
         * @attr name com.yy.a.fe:centered
         */
        public static final int CirclePageIndicator_centered = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#strokeWidth}
         * attribute's value can be found in the {@link #CirclePageIndicator} array.
         * @attr name com.yy.a.fe:strokeWidth
         */
        public static final int CirclePageIndicator_strokeWidth = 3;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#fillColor}
         * attribute's value can be found in the {@link #CirclePageIndicator} array.
         * @attr name com.yy.a.fe:fillColor
         */
        public static final int CirclePageIndicator_fillColor = 4;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pageColor}
         * attribute's value can be found in the {@link #CirclePageIndicator} array.
         * @attr name com.yy.a.fe:pageColor
         */
        public static final int CirclePageIndicator_pageColor = 5;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#radius}
         * attribute's value can be found in the {@link #CirclePageIndicator} array.
         * @attr name com.yy.a.fe:radius
         */
        public static final int CirclePageIndicator_radius = 6;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#snap}
         * attribute's value can be found in the {@link #CirclePageIndicator} array.
         * @attr name com.yy.a.fe:snap
         */
        public static final int CirclePageIndicator_snap = 7;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#strokeColor}
         * attribute's value can be found in the {@link #CirclePageIndicator} array.
         * @attr name com.yy.a.fe:strokeColor
         */
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int[] CropImageView = {
                0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041,
                0x7f010042
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#guidelines}
         * attribute's value can be found in the {@link #CropImageView} array.
         * @attr name com.yy.a.fe:guidelines
         */
        public static final int CropImageView_guidelines = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#fixAspectRatio}
         * attribute's value can be found in the {@link #CropImageView} array.
         * @attr name com.yy.a.fe:fixAspectRatio
         */
        public static final int CropImageView_fixAspectRatio = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#aspectRatioX}
         * attribute's value can be found in the {@link #CropImageView} array.
         * @attr name com.yy.a.fe:aspectRatioX
         */
        public static final int CropImageView_aspectRatioX = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#aspectRatioY}
         * attribute's value can be found in the {@link #CropImageView} array.
         * @attr name com.yy.a.fe:aspectRatioY
         */
        public static final int CropImageView_aspectRatioY = 3;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#imageResource}
         * attribute's value can be found in the {@link #CropImageView} array.
         * @attr name com.yy.a.fe:imageResource
         */
        public static final int CropImageView_imageResource = 4;
        public static final int[] DialogStyle = {
                0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076,
                0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a,
                0x7f01007b
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#dialogBackground}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:dialogBackground
         */
        public static final int DialogStyle_dialogBackground = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#titleTextColor}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:titleTextColor
         */
        public static final int DialogStyle_titleTextColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#titleSeparatorColor}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:titleSeparatorColor
         */
        public static final int DialogStyle_titleSeparatorColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#messageTextColor}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:messageTextColor
         */
        public static final int DialogStyle_messageTextColor = 3;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#buttonTextColor}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:buttonTextColor
         */
        public static final int DialogStyle_buttonTextColor = 4;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#buttonSeparatorColor}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:buttonSeparatorColor
         */
        public static final int DialogStyle_buttonSeparatorColor = 5;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#buttonBackgroundColorNormal}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:buttonBackgroundColorNormal
         */
        public static final int DialogStyle_buttonBackgroundColorNormal = 6;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#buttonBackgroundColorPressed}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:buttonBackgroundColorPressed
         */
        public static final int DialogStyle_buttonBackgroundColorPressed = 7;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#buttonBackgroundColorFocused}
         * attribute's value can be found in the {@link #DialogStyle} array.
         * @attr name com.yy.a.fe:buttonBackgroundColorFocused
         */
        public static final int DialogStyle_buttonBackgroundColorFocused = 8;
        public static final int[] EditTextPreferenceView = {
                0x7f010063, 0x7f010064, 0x7f010065
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceMaxLength}
         * attribute's value can be found in the {@link #EditTextPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceMaxLength
         */
        public static final int EditTextPreferenceView_preferenceMaxLength = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceMinLength}
         * attribute's value can be found in the {@link #EditTextPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceMinLength
         */
        public static final int EditTextPreferenceView_preferenceMinLength = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceEditTextLines}
         * attribute's value can be found in the {@link #EditTextPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceEditTextLines
         */
        public static final int EditTextPreferenceView_preferenceEditTextLines = 2;
        public static final int[] EmoticonSelectFragment = {
                0x7f010028, 0x7f010029
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#numColumns}
         * attribute's value can be found in the {@link #EmoticonSelectFragment} array.
         * @attr name com.yy.a.fe:numColumns
         */
        public static final int EmoticonSelectFragment_numColumns = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#countPerPage}
         * attribute's value can be found in the {@link #EmoticonSelectFragment} array.
         * @attr name com.yy.a.fe:countPerPage
         */
        public static final int EmoticonSelectFragment_countPerPage = 1;
        public static final int[] ImagePreferenceView = {
                0x7f010066, 0x7f010067, 0x7f010068
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceImageWidth}
         * attribute's value can be found in the {@link #ImagePreferenceView} array.
         * @attr name com.yy.a.fe:preferenceImageWidth
         */
        public static final int ImagePreferenceView_preferenceImageWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceImageHeight}
         * attribute's value can be found in the {@link #ImagePreferenceView} array.
         * @attr name com.yy.a.fe:preferenceImageHeight
         */
        public static final int ImagePreferenceView_preferenceImageHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceSrc}
         * attribute's value can be found in the {@link #ImagePreferenceView} array.
         * @attr name com.yy.a.fe:preferenceSrc
         */
        public static final int ImagePreferenceView_preferenceSrc = 2;
        public static final int[] LoadingAnimator = {
                0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046,
                0x7f010047
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#alLoadingView}
         * attribute's value can be found in the {@link #LoadingAnimator} array.
         * @attr name com.yy.a.fe:alLoadingView
         */
        public static final int LoadingAnimator_alLoadingView = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#alFailView}
         * attribute's value can be found in the {@link #LoadingAnimator} array.
         * @attr name com.yy.a.fe:alFailView
         */
        public static final int LoadingAnimator_alFailView = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#alNoContentView}
         * attribute's value can be found in the {@link #LoadingAnimator} array.
         * @attr name com.yy.a.fe:alNoContentView
         */
        public static final int LoadingAnimator_alNoContentView = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#alContentView}
         * attribute's value can be found in the {@link #LoadingAnimator} array.
         * @attr name com.yy.a.fe:alContentView
         */
        public static final int LoadingAnimator_alContentView = 3;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#alTimeOutSeconds}
         * attribute's value can be found in the {@link #LoadingAnimator} array.
         * @attr name com.yy.a.fe:alTimeOutSeconds
         */
        public static final int LoadingAnimator_alTimeOutSeconds = 4;
        public static final int[] PagerSlidingTab = {
                0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
                0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036,
                0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a,
                0x7f01003b, 0x7f01003c, 0x7f01003d
        };
        public static final int PagerSlidingTab_alIndicatorColor = 0;
        public static final int PagerSlidingTab_alUnderlineColor = 1;
        public static final int PagerSlidingTab_alDividerColor = 2;
        public static final int PagerSlidingTab_alIndicatorHeight = 3;
        public static final int PagerSlidingTab_alUnderlineHeight = 4;
        public static final int PagerSlidingTab_alDividerPadding = 5;
        public static final int PagerSlidingTab_alTabPaddingLeftRight = 6;
        public static final int PagerSlidingTab_alScrollOffset = 7;
        public static final int PagerSlidingTab_alTabBackground = 8;
        public static final int PagerSlidingTab_alShouldExpand = 9;
        public static final int PagerSlidingTab_alTextAllCaps = 10;
        public static final int PagerSlidingTab_alTextSize = 11;
        public static final int PagerSlidingTab_alTextColor = 12;
        public static final int PagerSlidingTab_alTextCheckedColor = 13;
        public static final int PagerSlidingTab_alTextBold = 14;
        public static final int[] PagerSlidingTabStrip = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009, 0x7f01000a
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsIndicatorColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsIndicatorColor
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsUnderlineColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsUnderlineColor
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsDividerColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsDividerColor
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsIndicatorHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsIndicatorHeight
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsUnderlineHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsUnderlineHeight
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsDividerPadding}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsDividerPadding
         */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsTabPaddingLeftRight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsTabPaddingLeftRight
         */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsScrollOffset}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsScrollOffset
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsTabBackground}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsTabBackground
         */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsShouldExpand}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsShouldExpand
         */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#pstsTextAllCaps}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         * @attr name com.yy.a.fe:pstsTextAllCaps
         */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        public static final int[] PreferenceView = {
                0x7f01005c, 0x7f01005d, 0x7f01005e
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceTitle}
         * attribute's value can be found in the {@link #PreferenceView} array.
         * @attr name com.yy.a.fe:preferenceTitle
         */
        public static final int PreferenceView_preferenceTitle = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceTitleTextColor}
         * attribute's value can be found in the {@link #PreferenceView} array.
         * @attr name com.yy.a.fe:preferenceTitleTextColor
         */
        public static final int PreferenceView_preferenceTitleTextColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceTitleTextSize}
         * attribute's value can be found in the {@link #PreferenceView} array.
         * @attr name com.yy.a.fe:preferenceTitleTextSize
         */
        public static final int PreferenceView_preferenceTitleTextSize = 2;
        public static final int[] PullToRefresh = {
                0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
                0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
                0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
                0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int[] PullToRefreshList = {
                0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b,
                0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
                0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053,
                0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057,
                0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b
        };
        public static final int PullToRefreshList_alRefreshableViewBackground = 0;
        public static final int PullToRefreshList_alHeaderBackground = 1;
        public static final int PullToRefreshList_alHeaderTextColor = 2;
        public static final int PullToRefreshList_alHeaderSubTextColor = 3;
        public static final int PullToRefreshList_alMode = 4;
        public static final int PullToRefreshList_alShowIndicator = 5;
        public static final int PullToRefreshList_alShowLastTimeRefreshTime = 6;
        public static final int PullToRefreshList_alDrawable = 7;
        public static final int PullToRefreshList_alDrawableStart = 8;
        public static final int PullToRefreshList_alDrawableEnd = 9;
        public static final int PullToRefreshList_alOverScroll = 10;
        public static final int PullToRefreshList_alHeaderTextAppearance = 11;
        public static final int PullToRefreshList_alSubHeaderTextAppearance = 12;
        public static final int PullToRefreshList_alAnimationStyle = 13;
        public static final int PullToRefreshList_alScrollingWhileRefreshingEnabled = 14;
        public static final int PullToRefreshList_alListViewExtrasEnabled = 15;
        public static final int PullToRefreshList_alRotateDrawableWhilePulling = 16;
        public static final int PullToRefreshList_alAdapterViewBackground = 17;
        public static final int PullToRefreshList_alDrawableTop = 18;
        public static final int PullToRefreshList_alDrawableBottom = 19;
        public static final int[] SelectPhoto = {
                0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e,
                0x7f01006f
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#SelectMultiPhoto}
         * attribute's value can be found in the {@link #SelectPhoto} array.
         * @attr name com.yy.a.fe:SelectMultiPhoto
         */
        public static final int SelectPhoto_SelectMultiPhoto = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#SelectMaxNumber}
         * attribute's value can be found in the {@link #SelectPhoto} array.
         * @attr name com.yy.a.fe:SelectMaxNumber
         */
        public static final int SelectPhoto_SelectMaxNumber = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#LoadingImage}
         * attribute's value can be found in the {@link #SelectPhoto} array.
         * @attr name com.yy.a.fe:LoadingImage
         */
        public static final int SelectPhoto_LoadingImage = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#SendPhotoButton}
         * attribute's value can be found in the {@link #SelectPhoto} array.
         * @attr name com.yy.a.fe:SendPhotoButton
         */
        public static final int SelectPhoto_SendPhotoButton = 3;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#PreViewPhotoButton}
         * attribute's value can be found in the {@link #SelectPhoto} array.
         * @attr name com.yy.a.fe:PreViewPhotoButton
         */
        public static final int SelectPhoto_PreViewPhotoButton = 4;
        public static final int[] SimpleTextProgressView = {
                0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#progressingText}
         * attribute's value can be found in the {@link #SimpleTextProgressView} array.
         * @attr name com.yy.a.fe:progressingText
         */
        public static final int SimpleTextProgressView_progressingText = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#successText}
         * attribute's value can be found in the {@link #SimpleTextProgressView} array.
         * @attr name com.yy.a.fe:successText
         */
        public static final int SimpleTextProgressView_successText = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#timeoutText}
         * attribute's value can be found in the {@link #SimpleTextProgressView} array.
         * @attr name com.yy.a.fe:timeoutText
         */
        public static final int SimpleTextProgressView_timeoutText = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#timeout}
         * attribute's value can be found in the {@link #SimpleTextProgressView} array.
         * @attr name com.yy.a.fe:timeout
         */
        public static final int SimpleTextProgressView_timeout = 3;
        public static final int[] StyledDialogs = {
                0x7f010070, 0x7f010071, 0x7f010072
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#sdlDialogStyle}
         * attribute's value can be found in the {@link #StyledDialogs} array.
         * @attr name com.yy.a.fe:sdlDialogStyle
         */
        public static final int StyledDialogs_sdlDialogStyle = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#sdlTitleTextStyle}
         * attribute's value can be found in the {@link #StyledDialogs} array.
         * @attr name com.yy.a.fe:sdlTitleTextStyle
         */
        public static final int StyledDialogs_sdlTitleTextStyle = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#sdlMessageTextStyle}
         * attribute's value can be found in the {@link #StyledDialogs} array.
         * @attr name com.yy.a.fe:sdlMessageTextStyle
         */
        public static final int StyledDialogs_sdlMessageTextStyle = 2;
        public static final int[] TextPreferenceView = {
                0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceValueTextSize}
         * attribute's value can be found in the {@link #TextPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceValueTextSize
         */
        public static final int TextPreferenceView_preferenceValueTextSize = 0;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceValueTextColor}
         * attribute's value can be found in the {@link #TextPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceValueTextColor
         */
        public static final int TextPreferenceView_preferenceValueTextColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceValue}
         * attribute's value can be found in the {@link #TextPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceValue
         */
        public static final int TextPreferenceView_preferenceValue = 2;
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#preferenceLine}
         * attribute's value can be found in the {@link #TextPreferenceView} array.
         * @attr name com.yy.a.fe:preferenceLine
         */
        public static final int TextPreferenceView_preferenceLine = 3;
        public static final int[] ViewPagerIndicator = {
                0x7f01001e
        };
        /**
         * <p>This symbol is the offset where the {@link com.yy.a.fe.R.attr#vpiCirclePageIndicatorStyle}
         * attribute's value can be found in the {@link #ViewPagerIndicator} array.
         * @attr name com.yy.a.fe:vpiCirclePageIndicatorStyle
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    }
}
