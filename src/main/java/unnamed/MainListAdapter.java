package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.a.fe.R;
import com.yy.a.sdk_module.model.lives.LiveModel;
import com.yy.a.sdk_module.model.login.LoginModel;
import com.yy.androidlib.util.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page list: the signed-in user (or a way to sign in), the banners, the entrances, the channels live now
 * and the categories. It follows the login so the user row is always current.
 */
public class MainListAdapter extends BaseExpandableListAdapter implements Listener.LoginResultObserver,
        Listener.UserInfoObserver, Listener.LogoutObserver {
    private static final int GROUP_USER = 0;
    private static final int GROUP_BANNER = 1;
    private static final int GROUP_ENTRANCE = 2;
    private static final int GROUP_LIVE = 3;
    private static final int GROUP_TAGS = 4;

    private final LoginModel loginModel;
    private final LiveModel liveModel;
    private HomePageData data = new HomePageData();
    private List<HomeItem> tags = new ArrayList<HomeItem>();

    public MainListAdapter(LoginModel loginModel, LiveModel liveModel) {
        this.loginModel = loginModel;
        this.liveModel = liveModel;
        NotificationCenter.INSTANCE.addObserver(this);
    }

    public void setHomePageData(HomePageData data) {
        this.data = data == null ? new HomePageData() : data;
        notifyDataSetChanged();
    }

    public void setPageTags(List<HomeItem> items) {
        this.tags = items == null ? new ArrayList<HomeItem>() : new ArrayList<HomeItem>(items);
        notifyDataSetChanged();
    }

    /** the name the user row shows: the signed-in user's nick, else null */
    public String getUserName() {
        if (!loginModel.isLoggedIn()) {
            return null;
        }
        String nick = loginModel.getLoginInfo().nickName;
        return nick == null || nick.length() == 0 ? loginModel.getLoginInfo().account : nick;
    }

    @Override
    public int getGroupCount() {
        return 5;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        switch (groupPosition) {
            case GROUP_USER:
                return 1;
            case GROUP_BANNER:
                return data.banners.size();
            case GROUP_ENTRANCE:
                return data.entrances.size();
            case GROUP_LIVE:
                return data.lives.size();
            default:
                return tags.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        switch (groupPosition) {
            case GROUP_USER:
                return getUserName();
            case GROUP_BANNER:
                return data.banners.get(childPosition);
            case GROUP_ENTRANCE:
                return data.entrances.get(childPosition);
            case GROUP_LIVE:
                return data.lives.get(childPosition);
            default:
                return tags.get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition * 10000L + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_group, parent, false);
        int title;
        switch (groupPosition) {
            case GROUP_USER:
                title = R.string.main_group_user;
                break;
            case GROUP_BANNER:
                title = R.string.main_group_banner;
                break;
            case GROUP_ENTRANCE:
                title = R.string.main_group_entrance;
                break;
            case GROUP_LIVE:
                title = R.string.main_group_live;
                break;
            default:
                title = R.string.main_group_tags;
                break;
        }
        view.setText(title);
        view.setVisibility(getChildrenCount(groupPosition) == 0 ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        Context context = parent.getContext();
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_main_row, parent, false);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_main_row_icon);
        TextView name = (TextView) view.findViewById(R.id.tv_main_row_name);
        TextView desc = (TextView) view.findViewById(R.id.tv_main_row_desc);
        icon.setImageDrawable(null);
        desc.setText("");
        switch (groupPosition) {
            case GROUP_USER: {
                String user = getUserName();
                name.setText(user == null ? context.getString(R.string.main_user_not_login)
                        : context.getString(R.string.main_user_hello, user));
                view.setOnClickListener(user == null ? new UserLoginClickListener() : new UserProfileClickListener());
                break;
            }
            case GROUP_BANNER: {
                final HomeBanner banner = data.banners.get(childPosition);
                name.setText(banner.name);
                ImageHelper.displayFitWidth(icon, banner.imageUrl);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (banner.type == HomeBanner.TYPE_CHANNEL) {
                            NotificationCenter.INSTANCE.getObserver(HomeCallbacks.BannerCallback.class)
                                    .onChannelBannerClick(banner.channelId, banner.channelId);
                        } else {
                            NotificationCenter.INSTANCE.getObserver(HomeCallbacks.BannerCallback.class)
                                    .onHtml5BannerClick(banner.id, banner.name, banner.url);
                        }
                    }
                });
                break;
            }
            case GROUP_ENTRANCE: {
                final HomeEntrance entrance = data.entrances.get(childPosition);
                name.setText(entrance.getTitle());
                ImageHelper.displayChannelIcon(icon, entrance.getIconUrl());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (entrance.isHtml5()) {
                            NotificationCenter.INSTANCE.getObserver(HomeCallbacks.EntranceCallback.class)
                                    .onHtml5EntranceClick(entrance);
                        } else {
                            NotificationCenter.INSTANCE.getObserver(HomeCallbacks.AppEntranceCallback.class)
                                    .onAppEntranceClick(entrance.getName());
                        }
                    }
                });
                break;
            }
            case GROUP_LIVE: {
                final RecommendCourse course = data.lives.get(childPosition);
                name.setText(course.getChannelName());
                desc.setText(context.getString(R.string.main_live_desc, course.getTeacherName(), course.userCount));
                ImageHelper.displayPortrait(icon, course.getPortrait());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        liveModel.setCourse(course);
                        liveModel.setTopSid(course.sid);
                        liveModel.setSubSid(course.ssid);
                        NotificationCenter.INSTANCE.getObserver(HomeCallbacks.BannerCallback.class)
                                .onChannelBannerClick(course.sid, course.ssid);
                    }
                });
                break;
            }
            default: {
                final HomeItem tag = tags.get(childPosition);
                name.setText(tag.name);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        liveModel.setPendingTag(tag.id);
                        AwardNavigator.startStockActivity((Activity) v.getContext(), 1);
                    }
                });
                break;
            }
        }
        return view;
    }

    /** the user row when nobody is signed in: opens the login screen */
    static class UserLoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getContext() instanceof Activity) {
                AwardNavigator.toLogin((Activity) v.getContext(), "login_from_main");
            }
        }
    }

    /** the user row of a signed-in user: opens the profile */
    static class UserProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getContext() instanceof Activity) {
                AwardNavigator.toProfile((Activity) v.getContext());
            }
        }
    }

    @Override
    public void onLoginResult(boolean success, String message) {
        notifyDataSetChanged();
    }

    @Override
    public void onUpdateFullLoginUserInfo() {
        notifyDataSetChanged();
    }

    @Override
    public void onUpdateNick(boolean updated, String nick) {
        notifyDataSetChanged();
    }

    @Override
    public void onLogout() {
        notifyDataSetChanged();
    }
}
