/*
 * Shows a searchable city list with a current-city header and a letter side bar. Dagger injection
 * in onAttach supplies the presenter and location provider, which initViews reads once the views
 * are bound. The presenter pushes lists into showCities or refreshCities, which rebuild the cities
 * field and a new adapter. Text typed in the search box filters that field. Picking a city, or
 * tapping the header, starts a presenter search whose first result is posted on EventBus before
 * the activity closes.
 */
package com.zalterix.fszl.module.home.city;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.module.vo_old.AddressVO;
import com.zalterix.fszl.util.ortlistview.CityAdapter;
import com.zalterix.fszl.util.ortlistview.PinyinHelper;
import com.zalterix.fszl.util.ortlistview.SideBar;
import com.zalterix.fszl.util.ortlistview.SideComparator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCityFragment extends BaseNetworkFragment implements CityContract.View2,
        CityAdapter.OnCityPickedListener {

    @BindView(R.id.list_view)
    ListView list_view;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.ll_city_head)
    LinearLayout llCityHead;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Inject
    SelectCityPresenter presenter;
    @Inject
    LocationProvider dataManager;

    CityAdapter cityAdapter;
    private PinyinHelper pinyinHelper;
    private SideComparator sideComparator;

    /**
     * The full list that filtering reads from. showCities and refreshCities reassign it instead of
     * editing it in place, and each new adapter receives this same list object.
     */
    List<CityEntity> cities = new ArrayList<>();

    String cityName;

    public static SelectCityFragment newInstance() {
        Bundle args = new Bundle();
        SelectCityFragment fragment = new SelectCityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_select_city, container, false);

        // Binding must come before initViews, because initViews uses the bound views.
        ButterKnife.bind(this, rootView);

        initViews();

        return rootView;
    }

    /**
     * 初始化界面
     */
    private void initViews() {


        pinyinHelper = PinyinHelper.getInstance();

        // 当前城市控件
        View headView = LayoutInflater.from(getContext())
                .inflate(R.layout.city_header, list_view, false);
        TextView currentCity = (TextView) headView.findViewById(R.id.tv_city);
        // Reads the last location only once, when the view is created. If there is none,
        // placeholder text is shown and the text is not updated later.
        currentCity.setText(String.format("当前城市: %s",
                dataManager.getLastLocation() == null ? "暂未获取" : dataManager.getLastLocation().getCity()));
        currentCity.setOnClickListener(this::onCurrentCityClick);
        list_view.addHeaderView(headView);

        sideComparator = new SideComparator();

        // Letters touched on the side bar jump the list through scrollToSection.
        sidrbar.setOnTouchingLetterChangedListener(this::scrollToSection);
        // Filtering runs on every text change, through onTextChanged; the other two callbacks are
        // empty.
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterCities(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 加载城市列表
        presenter.loadCityList();

    }

    // 点选当前城市
    private void onCurrentCityClick(View v) {
        // Does nothing until a location has been recorded. Otherwise it searches by the last city
        // name, which ends in onCityLocated.
        if (dataManager.getLastLocation() != null)
            presenter.searchCity(dataManager.getLastLocation().getCity());
    }

    // 字母滚动到指定位置
    private void scrollToSection(String section) {
        // Needs a non-empty letter and an adapter, and the adapter exists only after a list has
        // been shown. Only the first character is used, and -1 (no section for that letter) leaves
        // the scroll position unchanged.
        if (!TextUtils.isEmpty(section) && cityAdapter != null) {
            int position = cityAdapter.getPositionForSection(section.charAt(0));
            if (position != -1)
                list_view.setSelection(position);
        }
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterCities(String filterStr) {
        // An empty filter reuses the cities list itself, not a copy. Otherwise a city is kept when
        // its name contains the text or its pinyin starts with it. Both tests are case-sensitive.
        // Example: with cities A and B, if only B's pinyin starts with "sh", filtering on "sh"
        // gives [B].
        List<CityEntity> fileterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            fileterDateList = cities;
        } else {
            fileterDateList.clear();
            for (int i = 0; i < cities.size(); i++) {
                CityEntity cityEntity = cities.get(i);
                String name = cityEntity.getName();
                if (name.indexOf(filterStr.toString()) != -1 || pinyinHelper.toPinyin(name).startsWith(filterStr.toString())) {
                    fileterDateList.add(cities.get(i));
                }
            }
        }
        handleSorted(fileterDateList);
        // Before the first adapter exists, the matches are computed but not displayed.
        if (cityAdapter != null) {
            cityAdapter.updateList(fileterDateList);
        }//更新listview

        // Resets to the non-empty look first, then switches to the empty text and a transparent
        // background only when nothing matched. The side bar ends hidden in both cases.
        tv_empty.setVisibility(View.GONE);
        sidrbar.setVisibility(View.GONE);
        ll_bg.setBackgroundColor(getResources().getColor(R.color.white));

        if (fileterDateList.size() <= 0) {
            tv_empty.setVisibility(View.VISIBLE);
            sidrbar.setVisibility(View.GONE);
            ll_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }



    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        // Only the cancel view is bound here, and it closes the hosting activity.
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, because initViews reads both injected
        // fields.
        DaggerSelectCityComponent.builder()
                .appComponent(Application.getInstance())
                .selectCityModule(new SelectCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The presenter's onStop also hides the loading indicator.
        presenter.onStop();
    }

    @Override
    public void showCities(List<CityEntity> cities) {
        // A null or empty list shows the empty state and leaves the current list and adapter as
        // they were.
        if (cities != null && cities.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            sidrbar.setVisibility(View.GONE);
            // This empties the old list, which the previous adapter still holds, before the field
            // is pointed at a new list.
            this.cities.clear();
            this.cities = toSortedEntities(cities);

            handleSorted(this.cities);

            CityEntity cityEntity = new CityEntity();
            cityEntity.setName(getResources().getString(R.string.other_city_open) );
            cityEntity.setSortLetters("z");
            // The extra "other cities" row is added after conversion, so it has no code and its
            // sort letter is "z".
            this.cities.add(cityEntity);

            // A fresh adapter replaces the old one on each call, so the side bar positions come
            // from this list.
            cityAdapter = new CityAdapter(getContext(), this.cities);
            cityAdapter.setOnCityPickedListener(this);
            // 设置适配器
            list_view.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();

            ll_bg.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            sidrbar.setVisibility(View.GONE);
            ll_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void refreshCities(List<CityEntity> cities) {
        // The same rebuild as showCities, but without the empty check or the extra row. A null
        // list throws NullPointerException inside toSortedEntities.
        this.cities.clear();
        this.cities = toSortedEntities(cities);

        handleSorted(this.cities);

        cityAdapter = new CityAdapter(getContext(), this.cities);
        cityAdapter.setOnCityPickedListener(this);
        // 设置适配器
        list_view.setAdapter(cityAdapter);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCityLocated(List<AddressVO> addressList) {
        // Uses only the first search result: it posts ActionMessage 900 with its coordinates and
        // closes the activity. A null or empty result leaves the screen open.
        if (addressList != null && addressList.size() > 0) {
            AddressVO address = addressList.get(0);
            EventBus.getDefault().post(new ActionMessage(900, address.toLatLng()));
            getActivity().finish();
        }
    }

    /**
     * 为ListView填充数据
     */
    private List<CityEntity> toSortedEntities(List<CityEntity> cities) {
        // Copies only the code and name into new entities, which stay in input order. The sort
        // letter is the first pinyin character uppercased: A to Z is kept and anything else
        // becomes "#". Example: pinyin starting with "g" gives "G". An empty pinyin string makes
        // substring(0, 1) throw.
        List<CityEntity> CityEntities = new ArrayList<>();

        for (int i = 0; i < cities.size(); i++) {
            CityEntity allEntity = new CityEntity();
            allEntity.setCode(cities.get(i).getCode());
            allEntity.setName(cities.get(i).getName());
            // 汉字转换成拼音
            String pinyin = pinyinHelper.toPinyin(cities.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                allEntity.setSortLetters(sortString.toUpperCase());
            } else {
                allEntity.setSortLetters("#");
            }
            CityEntities.add(allEntity);
        }

        return CityEntities;
    }

    @Override
    public void onCityPicked(CityEntity city) {
        presenter.searchCity(city.getName());
    }

    private void handleSorted(List<CityEntity> cityEntities) {
    }
}
