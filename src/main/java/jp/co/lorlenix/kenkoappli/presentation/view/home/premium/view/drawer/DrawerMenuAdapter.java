/*
 * Supplies the two-level drawer menu for an ExpandableListView: a fixed order of top-level groups,
 * trimmed once at construction when offline or without membership, and child lists for the
 * HEALTHY, INSURANCE and AMUSEMENT groups filled by updateMenu. The constructor fixes the group
 * list; updateMenu then picks among the static child arrays by BaseController.isFirstLaunch(),
 * network state and the stored membership flag, and calls notifyDataSetChanged so the list
 * redraws. Group and child rows both use the same item layout through a ViewHolder kept in the
 * view tag, and each bind switches the icon, toggle and sub-label on or off. Touching a group row
 * flips its toggle image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.common.home.BaseController;
import lombok.EqualsAndHashCode;
import app.common.security.NetworkUtil;

/**
 * メニューアダプタークラス.
 */
public final class DrawerMenuAdapter extends BaseExpandableListAdapter {

    // 非会員
    private static final DrawerChild[] standardChildren = new DrawerChild[]{
            DrawerChild.LOOKBACK,
            DrawerChild.LOTTERY,
            DrawerChild.HEALTH_ADVISE,
            DrawerChild.RISK_CHECK,
            DrawerChild.MEDICAL_SUPPORT,
            DrawerChild.MEDICINE,
            DrawerChild.MY_RHYTHM,
            DrawerChild.MY_COLUMN,
            DrawerChild.MY_CALORIE_CHECK,
            DrawerChild.RECIPE_TANITA,
            DrawerChild.RECIPE_FINC,
            DrawerChild.RECIPE_LC
    };

    // 会員
    private static final DrawerChild[] memberChildren = new DrawerChild[]{
            DrawerChild.LOOKBACK,
            DrawerChild.LOTTERY,
            DrawerChild.HEALTH_ADVISE,
            DrawerChild.MEDICAL_SUPPORT,
            DrawerChild.MEDICINE,
            DrawerChild.MY_RHYTHM,
            DrawerChild.MY_COLUMN,
            DrawerChild.MY_CALORIE_CHECK,
            DrawerChild.RECIPE_TANITA,
            DrawerChild.RECIPE_FINC,
            DrawerChild.RECIPE_LC
    };

    // 非会員(電話)
    private static final DrawerChild[] standardChildrenTelephone = new DrawerChild[]{
            DrawerChild.LOOKBACK,
            DrawerChild.LOTTERY,
            DrawerChild.HEALTH_ADVISE,
            DrawerChild.RISK_CHECK,
            DrawerChild.TELEPHONE_SERVICE,
            DrawerChild.MEDICINE,
            DrawerChild.MY_RHYTHM,
            DrawerChild.MY_COLUMN,
            DrawerChild.MY_CALORIE_CHECK,
            DrawerChild.RECIPE_TANITA,
            DrawerChild.RECIPE_FINC,
            DrawerChild.RECIPE_LC
    };

    // 会員(電話)
    private static final DrawerChild[] memberChildrenTelephone = new DrawerChild[]{
            DrawerChild.LOOKBACK,
            DrawerChild.LOTTERY,
            DrawerChild.HEALTH_ADVISE,
            DrawerChild.TELEPHONE_SERVICE,
            DrawerChild.MEDICINE,
            DrawerChild.MY_RHYTHM,
            DrawerChild.MY_COLUMN,
            DrawerChild.MY_CALORIE_CHECK,
            DrawerChild.RECIPE_TANITA,
            DrawerChild.RECIPE_FINC,
            DrawerChild.RECIPE_LC
    };

    // 会員:保険
    private static final DrawerChild[] memberInsuranceChildren = new DrawerChild[]{
            DrawerChild.CUSTOMER,
            DrawerChild.PERIODIC_CHECK,
            DrawerChild.PRESENT,
            DrawerChild.INSURANCE_PRODUCT
    };

    // 非会員:保険
    private static final DrawerChild[] standardInsuranceChildren = new DrawerChild[]{
            DrawerChild.INSURANCE_PRODUCT
    };

    // 楽しもう
    private static final DrawerChild[] amusementChildren = new DrawerChild[]{
            DrawerChild.DISNEY,
            DrawerChild.SENRYU,
            DrawerChild.CAMPAIGN
    };

    // 大メニュー群
    private static final DrawerGroup[] groupItems = new DrawerGroup[]{
            DrawerGroup.HEALTHY,
            DrawerGroup.INSURANCE,
            DrawerGroup.AMUSEMENT,
            DrawerGroup.COUPON,
            DrawerGroup.HELP,
            DrawerGroup.SETTING,
            DrawerGroup.FRIEND_INVITATION,
            DrawerGroup.CUSTOMER_INVITATION,
            DrawerGroup.FAMILY_INVITATION,
            DrawerGroup.ORGANIZATION_SETTING,
            DrawerGroup.ABOUT_THIS_APP,
            DrawerGroup.LOGOUT,
            DrawerGroup.QUIT
    };

    /**
     * Used to inflate rows and to resolve title strings; also handed to BaseController.
     */
    private final Context context;
    /**
     * Child lists keyed by DrawerGroup.getCode(); a key with no entry counts as zero children.
     * Only updateMenu fills it, so before its first call every group is empty.
     */
    private final SparseArray<List<DrawerChild>> childrenByGroup = new SparseArray<>();
    private final BaseController controller;
    /**
     * Read once from controller.isVisible() in the constructor; it decides which groups are
     * dropped and which insurance children updateMenu stores.
     */
    private boolean hasMembership;
    /**
     * Groups shown, in groupItems order minus those the constructor removed; every group position
     * is an index into this list.
     */
    private final List<DrawerGroup> groups;

    /**
     * Builds the group list once, so later changes in network state or membership do not add or
     * remove groups. List.remove of an absent group does nothing, so offline without membership
     * CUSTOMER_INVITATION goes once and FAMILY_INVITATION too: 13 - 5 - 1 = 7 groups remain.
     */
    DrawerMenuAdapter(final Context context) {
        this.context = context;
        this.groups = new ArrayList<>();
        this.groups.addAll(Arrays.asList(groupItems));

        if (NetworkUtil.isOffline()) {
            this.groups.remove(DrawerGroup.INSURANCE);
            this.groups.remove(DrawerGroup.AMUSEMENT);
            this.groups.remove(DrawerGroup.FRIEND_INVITATION);
            this.groups.remove(DrawerGroup.CUSTOMER_INVITATION);
            this.groups.remove(DrawerGroup.ORGANIZATION_SETTING);
        }

        // The controller is built with a null second argument and is used here only for
        // isVisible().
        this.controller = new BaseController(this.context, null);
        this.hasMembership = this.controller.isVisible();
        if (!this.hasMembership) {
            this.groups.remove(DrawerGroup.CUSTOMER_INVITATION);
            this.groups.remove(DrawerGroup.FAMILY_INVITATION);
        }
    }


    /**
     * 会員/非会員によってメニューを更新する
     */
    void updateMenu(final boolean isMember) {
        // The member/standard choice comes from BaseController.isFirstLaunch(): true selects
        // memberChildren (11 items, no RISK_CHECK), false selects standardChildren (12 items).
        final boolean isMember1 = BaseController.isFirstLaunch();
        DrawerChild[] items;
        if (isMember1) {
            items = DrawerMenuAdapter.memberChildren;
        } else {
            items = DrawerMenuAdapter.standardChildren;
        }

        // Offline swaps in the telephone variants, which put TELEPHONE_SERVICE in place of
        // MEDICAL_SUPPORT; offline with isFirstLaunch() true gives memberChildrenTelephone, 11
        // items starting LOOKBACK, LOTTERY, HEALTH_ADVISE, TELEPHONE_SERVICE.
        if (NetworkUtil.isOffline()) {
            if (isMember1) {
                items = DrawerMenuAdapter.memberChildrenTelephone;
            } else {
                items = DrawerMenuAdapter.standardChildrenTelephone;
            }
        }
        // HEALTHY gets a new modifiable LinkedList on each call, while INSURANCE and AMUSEMENT get
        // fixed-size Arrays.asList views over the static arrays.
        this.childrenByGroup.put(DrawerGroup.HEALTHY.getCode(), new LinkedList<>(Arrays.asList(items)));

        // Offline, or when the constructor dropped those groups, no INSURANCE or AMUSEMENT list
        // is stored. Lists put by an earlier online call stay in place.
        if (!NetworkUtil.isOffline() && this.groups.contains(DrawerGroup.INSURANCE)) {
            // Without membership only INSURANCE_PRODUCT is listed; members get four items starting
            // with CUSTOMER.
            if (!this.hasMembership) {
                this.childrenByGroup.put(DrawerGroup.INSURANCE.getCode(),
                        Arrays.asList(DrawerMenuAdapter.standardInsuranceChildren));
            } else {
                this.childrenByGroup.put(DrawerGroup.INSURANCE.getCode(),
                        Arrays.asList(DrawerMenuAdapter.memberInsuranceChildren));
            }
            this.childrenByGroup.put(DrawerGroup.AMUSEMENT.getCode(),
                    Arrays.asList(DrawerMenuAdapter.amusementChildren));
        }
        // Makes the attached list re-query counts and rebind rows so the new children appear.
        this.notifyDataSetChanged();
    }

    @Override
    public DrawerChild getChild(final int groupPosition, final int childPosition) {
        // The key is the group position as passed in, while updateMenu stores lists under
        // getCode(), so a group shows children only where its code equals its position. chd.get
        // throws for a child position past the end of the list.
        final List<DrawerChild> chd = this.childrenByGroup.get(groupPosition);
        return (chd == null) ? null : chd.get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // Ids are child positions, so they repeat across groups and identify a child only together
        // with its group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             final boolean isLastChild, View convertView, final ViewGroup parent) {
        final List<DrawerChild> chd = this.childrenByGroup.get(groupPosition);
        // Returns null instead of a view when the group has no child list; getChildrenCount
        // reports 0 for such a group.
        if (chd == null)
            return null;
        // Viewの取得
        if (convertView == null) {
            // Inflating with attachToRoot false lets the list add the row itself; the ViewHolder
            // tag spares findViewById calls when the row is recycled.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.premium_drawer_menu_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        //構成要素の取得
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        final TextView labelView = holder.getMenuLabel();
        final TextView subLabelView = holder.getMenuSubLabel();
        final ToggleButton toggleImage = holder.getToggleButton();
        final DrawerChild item = chd.get(childPosition);
        //設定
        final int iconRes = item.getIconRes();
        final int titleRes = item.getTitleRes();
        final int subtitleRes = item.getSubtitleRes();

        // A zero title resource means no title, so the label is cleared instead of calling
        // getString(0).
        labelView.setText((titleRes == 0) ? "" : this.context.getString(titleRes));

        // With no title the icon is drawn at the label's left, otherwise at its right; for
        // titleRes 0 and icon X the call is (X, 0, 0, 0).
        if (titleRes == 0) {
            labelView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        } else {
            labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        }

        // GONE rather than INVISIBLE, so a row without a subtitle keeps no space for it.
        if (subtitleRes == 0) {
            subLabelView.setVisibility(View.GONE);
        } else {
            subLabelView.setVisibility(View.VISIBLE);
            subLabelView.setText(this.context.getString(subtitleRes));
        }

        // Child rows hide the toggle and the image icon with INVISIBLE, which still keeps their
        // space in the layout.
        toggleImage.setVisibility(View.INVISIBLE);
        holder.getIconImage().setVisibility(View.INVISIBLE);

        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        final List<DrawerChild> chd = this.childrenByGroup.get(groupPosition);
        return (chd == null) ? 0 : chd.size();
    }

    @Override
    public DrawerGroup getGroup(final int groupPosition) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside groups.
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Positions work as ids because groups is not changed after the constructor.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.premium_drawer_menu_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        final ViewHolder holder = (ViewHolder) convertView.getTag();

        // 構成要素の取得
        final DrawerGroup item = this.groups.get(groupPosition);
        // 設定
        final int iconRes = item.getIconRes();

        // Group rows show their icon in the image view, not as a compound drawable of the label as
        // child rows do.
        final ImageView iconImageView = holder.getIconImage();
        iconImageView.setVisibility(View.VISIBLE);
        iconImageView.setImageResource(iconRes);

        final TextView labelView = holder.getMenuLabel();
        // setText(int) resolves the resource directly, so each group needs a valid title resource.
        labelView.setText(item.getTitleRes());

        final TextView subLabelView = holder.getMenuSubLabel();
        if (item.getSubtitleRes() == 0) {
            subLabelView.setVisibility(View.GONE);
        } else {
            subLabelView.setVisibility(View.VISIBLE);
            subLabelView.setText(item.getSubtitleRes());
        }

        final ToggleButton toggleImage = holder.getToggleButton();
        // The toggle shows only for expandable groups; setChecked(isExpanded) resets it on every
        // bind, overriding flips made by the touch listener.
        toggleImage.setVisibility(item.isExpandable() ? View.VISIBLE : View.INVISIBLE);
        toggleImage.setChecked(isExpanded);

        // タッチ時にtoggleImageの状態を反転する
        convertView.setOnTouchListener((v, event) -> toggleOnTouch(toggleImage, v, event));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Every child is selectable, so child clicks reach the list's child-click handling.
        return true;
    }

    /**
     * Toggle押下
     */
    private static boolean toggleOnTouch(ToggleButton toggleImage, final View rippleBackground, final MotionEvent event) {

        // Flips the check state for every MotionEvent received, whatever its action, and returns
        // false so the event is not consumed and the row's own click handling, such as expand or
        // collapse, still runs.
        toggleImage.setChecked(!toggleImage.isChecked());
        return false;
    }


    /**
     * Lombok generates equals and hashCode from the four view fields.
     */
    @EqualsAndHashCode
    private static final class ViewHolder {

        private final ImageView iconImage;
        private final ToggleButton toggleButton;
        private final TextView menuLabel;
        private final TextView menuSubLabel;

        /**
         * Looks up the four views once per inflated row; the toggle is the view with id
         * labelImage.
         */
        ViewHolder(final View parent) {
            this.iconImage = parent.findViewById(R.id.iconImage);
            this.toggleButton = parent.findViewById(R.id.labelImage);
            this.menuLabel = parent.findViewById(R.id.menuLabel);
            this.menuSubLabel = parent.findViewById(R.id.menuSubLabel);
        }

        public ImageView getIconImage() {
            return this.iconImage;
        }

        public TextView getMenuLabel() {
            return this.menuLabel;
        }

        public TextView getMenuSubLabel() {
            return this.menuSubLabel;
        }

        public ToggleButton getToggleButton() {
            return this.toggleButton;
        }

        @Override
        public String toString() {
            // Lists the four cached views for debugging output.
            return "PrmDrawerMenuAdapter.BaseViewHolder(iconImage=" + getIconImage() + ", toggleButton="
                    + getToggleButton() + ", labelView=" + getMenuLabel() + ", subLabelView=" + getMenuSubLabel() + ")";
        }
    }
}
