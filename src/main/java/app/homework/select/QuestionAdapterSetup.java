package app.homework.select;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.QuestionModel;

import c8.p_2;

import d8.h_2;

import app.recycler.e_2;

import s7.k_2;

public final class QuestionAdapterSetup extends h_2 implements p_2 {

    public final SelectQuestionListFragment fragment;

    public QuestionAdapterSetup(SelectQuestionListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object j(Object o, Object o2) {
        e_2 brvSetup = (e_2) o;
        RecyclerView receiver = (RecyclerView) o2;
        // Both branches map QuestionModel to the same layout, either through t or by writing into
        // brvSetup.k.
        if (androidx.fragment.app.m_2.p(brvSetup, "$this$setup", receiver, "it", QuestionModel.class)) {
            brvSetup.t(QuestionModel.class, new ItemLayoutProvider(2131427485));
        } else {
            brvSetup.k.put(QuestionModel.class, new NullLayoutProvider(2131427485));
        }
        // The item binder is installed after the type is registered.
        brvSetup.G(new QuestionItemBinder(fragment));
        return k_2.a;
    }
}
