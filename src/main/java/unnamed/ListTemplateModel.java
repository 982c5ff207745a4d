/*
 * Holds a mutable copy of a car app list template's fields, so they can be read or changed apart
 * from the template. The copying constructor takes each single field as is and adds the sectioned
 * lists and actions to new ArrayLists. The no-argument constructor starts with empty lists,
 * loading false and every other field null.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;

import java.util.ArrayList;
import java.util.List;

public final class ListTemplateModel {
    public final List sections;
    public final List actions;
    public boolean loading;
    public Action headerAction;
    public CarText title;
    public ItemList singleList;
    public ActionStrip actionStrip;
    public Header header;

    public ListTemplateModel(ListTemplate listTemplate) {
        this.sections = new ArrayList();
        ArrayList actionList = new ArrayList();
        this.actions = actionList;
        this.loading = listTemplate.isLoading();
        this.headerAction = listTemplate.getHeaderAction();
        this.title = listTemplate.getTitle();
        this.singleList = listTemplate.getSingleList();
        // Elements go into this model's own list, so adding or removing sections here never
        // changes the template's list.
        this.sections.addAll(listTemplate.getSectionedLists());
        this.actionStrip = listTemplate.getActionStrip();
        actionList.addAll(listTemplate.getActions());
        this.header = listTemplate.getHeader();
    }

    public ListTemplateModel() {
        this.sections = new ArrayList();
        this.actions = new ArrayList();
    }
}
