/*
 * Keeps the common-phrase row in step with mUserWord in both directions. The sort-number label and
 * the content editor are filled from the bean, and text typed into etContent flows back into
 * userWord.content. mDirtyFlags is a bitmask: 0x1 means a new userWord and 0x2 means a full
 * refresh. Setters and invalidateAll set bits and request a rebind. executeBindings later takes
 * and clears the mask under the lock before it touches any view.
 */
package com.calnelio.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCommonPhrasesBindingImpl extends ItemCommonPhrasesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no expression. Their values 3 and 4 are slots in the
     * bindings array, and they match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.view_line_bottom, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommonPhrasesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates five slots: 0 is the root, 1 and 2 are the views with expressions, and 3 and 4
        // are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommonPhrasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Resets the tags on the views that carry expressions now that mapBindings has found them.
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSortNum.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is also the one that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a full refresh replaces any pending bits. 0x2 alone
                // is enough, because executeBindings tests 0x3 for the texts and 0x2 for the
                // watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the userWord variable, the same id sent to notifyPropertyChanged. Any other id
        // returns false.
        if (2 == variableId) {
            setUserWord((com.calnelio.play.common.bean.UserWordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserWord(com.calnelio.play.common.bean.UserWordData UserWord) {
        this.mUserWord = UserWord;
        synchronized(this) {
            // Sets only 0x1, so the next pass rewrites the texts but does not attach the watcher
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so a setUserWord that arrives
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userWordContent = null;
        com.calnelio.play.common.bean.UserWordData userWord = mUserWord;
        java.lang.String javaLangStringUserWordSortNum = null;
        int userWordSortNum = 0;

        // With a null userWord, the content stays null and the label shows "0". A sortNum of 3
        // shows as "3".
        if ((dirtyFlags & 0x3L) != 0) {
                if (userWord != null) {
                    // read userWord.content
                    userWordContent = userWord.content;
                    // read userWord.sortNum
                    userWordSortNum = userWord.sortNum;
                }


                // read ("") + (userWord.sortNum)
                javaLangStringUserWordSortNum = ("") + (userWordSortNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etContent, userWordContent);
            TextViewBindingAdapter.setText(this.tvSortNum, javaLangStringUserWordSortNum);
        }
        // Reached only on a full refresh. After construction that is the first pass, so data
        // changes alone never add another watcher.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
        }
    }

    /**
     * Copies edited text into userWord.content and does nothing while userWord is null. It sets no
     * dirty bit, so typing is not written back into etContent.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userWord.content
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // userWord
            com.calnelio.play.common.bean.UserWordData userWord = mUserWord;
            // userWord != null
            boolean userWordJavaLangObjectNull = false;



            userWordJavaLangObjectNull = (userWord) != (null);
            if (userWordJavaLangObjectNull) {


                userWord.content = callbackArg_0;
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): userWord
        flag 1 (0x2L): null
    flag mapping end*/
}
