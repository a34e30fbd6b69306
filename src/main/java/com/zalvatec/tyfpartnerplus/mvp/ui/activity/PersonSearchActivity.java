/*
 * Lets the user look up a person or a partner by typed text and returns the chosen entry to the
 * calling screen as an activity result. The "partner_search_type" extra picks the mode. Mode 1
 * lists PersonSearchBean items and searches as the user types, while any other value lists
 * PartnerSearchBean items and searches only on demand. Each search either goes straight to
 * PersonSearchPresenter.searchPersons or passes through querySubject, which debounces, drops empty
 * text and keeps only the newest query before calling the presenter on the main thread. The
 * presenter answers through showPersonResults or showPartnerResults, which refill the lists bound
 * to the adapters.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.KeyboardUtils;
import com.zalvatec.tyfpartnerplus.component.PersonSearchComponent;
import com.zalvatec.tyfpartnerplus.di.PersonSearchModule;
import com.zalvatec.tyfpartnerplus.mvp.contract.PersonSearchContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSearchBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PersonSearchBean;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonSearchPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.PartnerSearchAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.ServiceSearchAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/activity/person_search")
public class PersonSearchActivity extends MyBaseActivity<PersonSearchPresenter> implements TextWatcher, PersonSearchContract.View {

    private LinearLayout rootLayout;
    private EditText searchEditText;
    private TextView searchButton;
    private ImageView backButton;
    private RecyclerView resultList;
    /**
     * Backs partnerAdapter and is refilled in place rather than replaced, so the adapter keeps
     * seeing the same list object.
     */
    private List<PersonSearchBean> personResults = new ArrayList<>();
    private PartnerSearchAdapter partnerAdapter;
    private ServiceSearchAdapter serviceAdapter;
    /**
     * Search mode read from the launching intent in initData: 1 selects the person list with live
     * typing search, and any other value selects the partner list shown by serviceAdapter.
     */
    private int searchType = 1;
    //时时搜索相关
    private CompositeDisposable disposables;
    /**
     * Receives raw query text from submitQuery; the chain built in initData turns each surviving
     * value into a presenter call.
     */
    private PublishSubject<String> querySubject;
    /**
     * End point of the live search chain, also added to disposables so onDestroy can stop it.
     */
    private DisposableObserver<String> searchObserver;
    /**
     * Backs serviceAdapter and is refilled in place by showPartnerResults.
     */
    private List<PartnerSearchBean> partnerResults = new ArrayList<>();

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PersonSearchComponent
                .builder()
                .setComponent((com.jess.arms.di.component.AppComponent) appComponent)
                .setModule(new PersonSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchEditText = findViewById(R.id.et_partner_search);
        searchEditText.setOnClickListener(this);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        searchButton = findViewById(R.id.tv_partner_search);
        searchButton.setOnClickListener(this);
        resultList = findViewById(R.id.rv_search_list);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        rootLayout = findViewById(R.id.ll_root);
        rootLayout.getRootView().setBackgroundColor(getResources().getColor(R.color.white));
        // getExtras() is dereferenced without a null check, so the caller must start this screen
        // with extras; a missing key falls back to 1.
        searchType = getIntent().getExtras().getInt("partner_search_type", 1);
        if(searchType == 1){
            // The text watcher is registered only in mode 1, so afterTextChanged can rely on
            // partnerAdapter existing.
            searchEditText.addTextChangedListener(this);
            partnerAdapter = new PartnerSearchAdapter(R.layout.item_partner_search, personResults);
            resultList.setAdapter(partnerAdapter);
            partnerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()){
                    case R.id.rl_search_result:
                        // Entries with status 0 are refused and the screen stays open; any other
                        // entry is sent back under "search_partner" with RESULT_OK, then the
                        // keyboard is hidden and the activity finishes.
                        if(personResults.get(position).getStatus() == 0){
                            b("当前用户未实名，不可操作");
                            return;
                        }
                        Intent intent = new Intent(this, DeliverMachineActivity.class);
                        intent.putExtra("search_partner", personResults.get(position));
                        setResult(RESULT_OK, intent);
                        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                        killMyself();
                        break;
                }
            });
        }else {
            serviceAdapter = new ServiceSearchAdapter(R.layout.item_partner_search, partnerResults);
            resultList.setAdapter(serviceAdapter);
            serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()){
                    case R.id.rl_search_result:
                        // This intent only carries the result back through setResult; the selected
                        // partner's id, mobile and name travel as three separate extras.
                        Intent intent = new Intent(this, CommitProductOrderActivity.class);
                        intent.putExtra("search_partner_id_key", partnerResults.get(position).getPartnerId());
                        intent.putExtra("search_partner_mobile_key", partnerResults.get(position).getMobile());
                        intent.putExtra("search_partner_name_key", partnerResults.get(position).getName());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            });
        }

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs a search at once, skipping the debounce, when the
                // text is non-empty and has no spaces; the action is consumed even when the text
                // is rejected.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(!TextUtils.isEmpty(searchEditText.getText()) && !searchEditText.getText().toString().contains(" ")){
                        ((PersonSearchPresenter) mPresenter).searchPersons(searchType, searchEditText.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });


        //时时搜索
        searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                search(s);
            }

            public void search(String query) {
                // Emissions are dropped while mPresenter is null.
                if(mPresenter != null){
                    ((PersonSearchPresenter)mPresenter).searchPersons(searchType, query);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        querySubject = PublishSubject.create();
        // The chain waits until typing pauses for 200 ms and ignores empty text. switchMap
        // abandons any earlier searchRemote call still running, so only the latest query reaches
        // the observer, which then runs on the main thread. Example: typing "ab" and then "abc"
        // within 200 ms yields a single search for "abc".
        querySubject.debounce(200, TimeUnit.MILLISECONDS)
                .filter(s -> s.length() > 0)
                .switchMap(s -> searchRemote(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);

        disposables = new CompositeDisposable();
        disposables.add(searchObserver);
        // Keeps the keyboard closed when the screen first opens.
        KeyboardUtils.hideKeyboard(this, getCurrentFocus(), searchEditText);
    }

    private void submitQuery(String query) {
        querySubject.onNext(query);
    }

    /**
     * Runs on an io thread and sleeps between 100 and 600 ms (100 plus up to 500 at random). It
     * then emits the query unchanged and completes; that string is what searchObserver passes to
     * the presenter.
     */
    private Observable<String> searchRemote(final String query) {
        return Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("SearchActivity", "开始请求，关键词为：" + query);
            try {
                // 模拟请求耗时操作
                Thread.sleep(100 + (long) (Math.random() * 500));
            } catch (InterruptedException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
            Log.d("SearchActivity", "结束请求，关键词为：" + query);
            emitter.onNext(query);
            emitter.onComplete();
        })
                // 请求会在请求线程执行
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                killMyself();
                break;
            case R.id.tv_partner_search:
                KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                // In mode 2, any non-empty text searches directly. Otherwise, digit-only text
                // needs at least 6 characters and no spaces to search directly, while other text
                // needs at least 2 characters and goes through the debounced subject. Empty text
                // is stopped by one of the length checks. Example: "12345" does nothing, "123456"
                // searches and "ab" is queued.
                if(searchType == 2 && !TextUtils.isEmpty(searchEditText.getText())){
                    mPresenter.searchPersons(searchType, searchEditText.getText().toString());
                }else {
                    if (TextUtils.isDigitsOnly(searchEditText.getText().toString())) {
                        if(searchEditText.getText().length() < 6 || searchEditText.getText().toString().contains(" ")){
                            return;
                        }
                        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
                        mPresenter.searchPersons(searchType, searchEditText.getText().toString());
                    } else {
                        if(searchEditText.getText().toString().length() < 2){
                            return;
                        }
                        submitQuery(searchEditText.getText().toString());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void showPersonResults(List<PersonSearchBean> personSearchBeans) {
        // Called by the presenter in mode 1; replaces the whole list and redraws partnerAdapter.
        com.jess.arms.utils.LogUtils.debugInfo("搜索人数为" + personSearchBeans.size());
        personResults.clear();
        personResults.addAll(personSearchBeans);
        partnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPartnerResults(List<PartnerSearchBean> dataBeans) {
        // Same replace-and-redraw for the partner list that serviceAdapter shows outside mode 1.
        partnerResults.clear();
        partnerResults.addAll(dataBeans);
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field empties the list right away. Digit-only text is submitted once it
        // reaches 6 characters without spaces, so "13812" waits and "138123" is queued. Any other
        // text needs at least 2 characters and no spaces. Every accepted value goes through
        // submitQuery, so it is debounced.
        if(s.toString().length() == 0){
            personResults.clear();
            partnerAdapter.notifyDataSetChanged();
        }else if(s.toString().length() != 0 && TextUtils.isDigitsOnly(searchEditText.getText().toString())){
            if(searchEditText.getText().toString().length() < 6 || searchEditText.getText().toString().contains(" ")){
                return;
            }
            submitQuery(searchEditText.getText().toString());
        }else if(searchEditText.getText().toString().length() < 2 || searchEditText.getText().toString().contains(" ")){
            return;
        }else {
            submitQuery(searchEditText.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing searchObserver ends its subscription to the subject chain, so no search result
        // is delivered once the screen is gone.
        disposables.clear();
    }
}
