/*
 * Main screen with four tab pages backed by a comic database. initView first calls showList, which
 * seeds the database on an IO thread when it is empty, then hides the loading dialog and calls
 * initTabs on the main thread, so the tabs are built only after seeding ends. Radio buttons and
 * the ViewPager2 are kept in step in both directions, and the two lists share index order. Swiping
 * is turned off, so the buttons are the only way to change pages.
 */
package com.welbeno.rooftop.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.welbeno.rooftop.dao.DatabaseManager;
import com.welbeno.rooftop.databinding.ActivityMainBinding;
import com.welbeno.rooftop.entitys.ComicEntity;
import com.welbeno.rooftop.ui.mime.main.fra.MyMainFragment;
import com.welbeno.rooftop.ui.mime.main.fra.OneMainFragment;
import com.welbeno.rooftop.ui.mime.main.fra.ThreeMainFragment;
import com.welbeno.rooftop.ui.mime.main.fra.TwoMainFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lhzydw.bxmhb.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.c;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.f.l;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseActivity<ActivityMainBinding, Object> implements c {

    /**
     * Index i here must match page i in mFragmentList; onPageSelected looks up the button by page
     * position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void initView() {
        showList();
        com.viterbi.basecore.c.c().n(this);
    }

    /**
     * Parses the JSON from l.b as a list and draws 50 random picks with replacement, tagging each
     * with type. The same entry can be picked twice, giving two slots that hold one instance. With
     * a 10-entry file, each pick is an index from 0 to 9. Each call parses the file again, so tags
     * set in one call don't affect the objects of another call.
     */
    private List<ComicEntity> loadComics(String path,String type){
        Gson gson = new Gson();
        String jsonStr = l.b(path,mContext);
        List<ComicEntity> list = gson.fromJson(jsonStr, new TypeToken<List<ComicEntity>>(){}.getType());
        List<ComicEntity> entityList = new ArrayList<>();
        for (int i = 0; i <50 ; i++) {
            // nextInt(list.size()) throws IllegalArgumentException if the file yields an empty
            // list.
            int index = new Random().nextInt(list.size());
            ComicEntity entity = list.get(index);
            entity.setVtbType(type);
            entityList.add(entity);
        }
        return entityList;
    }

    @Override
    public void networkstateChange(boolean ws) {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }


    private void initTabs() {
        //初始化首页
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        //初始化我的
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext,mFragmentList);
        // With four pages and a limit of 3, every other page is at most 3 positions away, so all
        // four fragments stay alive once created.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is detached so that this programmatic check does not fire
                // onCheckedChanged and call setCurrentItem again for the page just selected.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        // Pages change only through the radio buttons, which call setCurrentItem.
        binding.mainPage.setUserInputEnabled(false);

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Calls for a button being unchecked arrive with isChecked false and are ignored, so
            // each switch leads to one page change.
            if (isChecked){
                // Button ids map to positions 0 to 3, in the order the fragments are added in
                // initTabs.
                switch (buttonView.getId()){
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }

            }
        }
    };

    private void showList(){
        // The dialog stays up until the subscriber's accept runs after seeding.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Seeding runs only when count() returns 0; otherwise the stored rows are kept and the
                // pages start at once. One seeding inserts 2 files × 6 titles × 50 = 600 entities.
                if (DatabaseManager.getInstance(mContext).getComicDao().count()==0){
                    List<ComicEntity> zongList = loadComics("manhua.json",getString(R.string.title_01));
                    List<ComicEntity> xiaoList = loadComics("manhua.json",getString(R.string.title_02));
                    List<ComicEntity> guList = loadComics("manhua.json",getString(R.string.title_03));
                    List<ComicEntity> jiaoList = loadComics("manhua.json",getString(R.string.title_04));
                    List<ComicEntity> wangList = loadComics("manhua.json",getString(R.string.title_05));
                    List<ComicEntity> chunList = loadComics("manhua.json",getString(R.string.title_06));
                    DatabaseManager.getInstance(mContext).getComicDao().insert(zongList);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(xiaoList);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(guList);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(jiaoList);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(wangList);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(chunList);

                    List<ComicEntity> zongList2 = loadComics("manhua02.json",getString(R.string.title_01));
                    List<ComicEntity> xiaoList2 = loadComics("manhua02.json",getString(R.string.title_02));
                    List<ComicEntity> guList2 = loadComics("manhua02.json",getString(R.string.title_03));
                    List<ComicEntity> jiaoList2 = loadComics("manhua02.json",getString(R.string.title_04));
                    List<ComicEntity> wangList2 = loadComics("manhua02.json",getString(R.string.title_05));
                    List<ComicEntity> chunList2 = loadComics("manhua02.json",getString(R.string.title_06));
                    DatabaseManager.getInstance(mContext).getComicDao().insert(zongList2);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(xiaoList2);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(guList2);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(jiaoList2);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(wangList2);
                    DatabaseManager.getInstance(mContext).getComicDao().insert(chunList2);
                }
                // The emitted value is never read; its arrival is only the signal to build the
                // tabs.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        // initTabs runs only here, after the database check or seeding has
                        // finished, and on the main thread because it touches views.
                        initTabs();
                    }
                });

    }

    /**
     * Public entry that closes the loading dialog from outside showList's own flow.
     */
    public void hideLoading() {
        hideLoadingDialog();
    }
}
