/*
 * Builds a month-by-month reading plan screen inside an expandable list. onCreateView queries
 * ReadingPlanDao once for each month number from 1 to 12 and turns every ReadingPlan row into one
 * display string. It stores each month's strings in a LinkedHashMap keyed by the upper-case
 * Portuguese month name, in January-to-December order. monthNames is copied from that map's keys,
 * so group positions line up with the map when both are handed to ReadingPlanAdapter. The list
 * also gets expand, collapse and child-click listeners, and the expand listener receives this
 * fragment so it can read the public fields set here.
 */
package com.pelralio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.pelralio.ActivityMain;
import com.pelralio.R;

import app.bible.db.ReadingPlanDao;
import app.bible.model.ReadingPlan;
import app.verse.actions.EmptyGroupCollapseListener;
import app.verse.actions.NoOpChildClickListener;
import app.verse.actions.PlanoLeituraGroupExpandListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import plan.ReadingPlanAdapter;

public class FragmentPlanoLeitura extends Fragment {
    /**
     * Assigned only in onCreateView, so it is null before the view exists. Keys are month names in
     * insertion order, and each value holds the rows shown under that month.
     */
    public LinkedHashMap<String, ArrayList<String>> readingPlanByMonth;
    /**
     * Group labels in the same order as readingPlanByMonth's keys; the adapter gets both and
     * matches a group position to its list through this name.
     */
    public ArrayList<String> monthNames;
    public ExpandableListView expandableListView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_plano_leitura, container, false);
        this.expandableListView = rootView.findViewById(R.id.expandableListView);

        Context context = requireContext();

        // Inicialização
        LinkedHashMap<String, ArrayList<String>> plansByMonth = new LinkedHashMap<>();
        // One DAO instance serves all twelve queries: the rows from listReadingPlan(1) become the
        // JANEIRO group, and so on up to listReadingPlan(12) for DEZEMBRO.
        ReadingPlanDao readingPlanDao = new ReadingPlanDao(context);

        // Dados por mês
        ArrayList<ReadingPlan> janeiroPlans = readingPlanDao.listReadingPlan(1);
        ArrayList<ReadingPlan> fevereiroPlans = readingPlanDao.listReadingPlan(2);
        ArrayList<ReadingPlan> marcoPlans = readingPlanDao.listReadingPlan(3);
        ArrayList<ReadingPlan> abrilPlans = readingPlanDao.listReadingPlan(4);
        ArrayList<ReadingPlan> maioPlans = readingPlanDao.listReadingPlan(5);
        ArrayList<ReadingPlan> junhoPlans = readingPlanDao.listReadingPlan(6);
        ArrayList<ReadingPlan> julhoPlans = readingPlanDao.listReadingPlan(7);
        ArrayList<ReadingPlan> agostoPlans = readingPlanDao.listReadingPlan(8);
        ArrayList<ReadingPlan> setembroPlans = readingPlanDao.listReadingPlan(9);
        ArrayList<ReadingPlan> outubroPlans = readingPlanDao.listReadingPlan(10);
        ArrayList<ReadingPlan> novembroPlans = readingPlanDao.listReadingPlan(11);
        ArrayList<ReadingPlan> dezembroPlans = readingPlanDao.listReadingPlan(12);

        // Listas para cada mês
        ArrayList<String> janeiroList = new ArrayList<>();
        ArrayList<String> fevereiroList = new ArrayList<>();
        ArrayList<String> marcoList = new ArrayList<>();
        ArrayList<String> abrilList = new ArrayList<>();
        ArrayList<String> maioList = new ArrayList<>();
        ArrayList<String> junhoList = new ArrayList<>();
        ArrayList<String> julhoList = new ArrayList<>();
        ArrayList<String> agostoList = new ArrayList<>();
        ArrayList<String> setembroList = new ArrayList<>();
        ArrayList<String> outubroList = new ArrayList<>();
        ArrayList<String> novembroList = new ArrayList<>();
        ArrayList<String> dezembroList = new ArrayList<>();

        // Preenchendo as listas
        for (ReadingPlan plan : janeiroPlans) {
            // Each row is built from day, month label, book name and chapter range; for example
            // day 3, book Salmos, chapters 7 to 9 gives "3/Janeiro  Salmos 7 - 9".
            janeiroList.add(plan.day + "/Janeiro  " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : fevereiroPlans) {
            // From this month on the day also follows the label, so the same day 3, Salmos, 7 to 9
            // row becomes "3/Fevereiro 3 Salmos 7 - 9".
            fevereiroList.add(plan.day + "/Fevereiro " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : marcoPlans) {
            marcoList.add(plan.day + "/Março " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : abrilPlans) {
            abrilList.add(plan.day + "/Abril " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : maioPlans) {
            maioList.add(plan.day + "/Maio " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : junhoPlans) {
            junhoList.add(plan.day + "/Junho " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : julhoPlans) {
            julhoList.add(plan.day + "/Julho " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : agostoPlans) {
            agostoList.add(plan.day + "/Agosto " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : setembroPlans) {
            setembroList.add(plan.day + "/Setembro " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : outubroPlans) {
            outubroList.add(plan.day + "/Outubro " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : novembroPlans) {
            novembroList.add(plan.day + "/Novembro " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }
        for (ReadingPlan plan : dezembroPlans) {
            dezembroList.add(plan.day + "/Dezembro " + plan.day + " " + plan.bookName + " " + plan.startChapter + " - " + plan.endChapter);
        }

        // Adicionando ao mapa
        plansByMonth.put("JANEIRO", janeiroList);
        plansByMonth.put("FEVEREIRO", fevereiroList);
        plansByMonth.put("MARÇO", marcoList);
        plansByMonth.put("ABRIL", abrilList);
        plansByMonth.put("MAIO", maioList);
        plansByMonth.put("JUNHO", junhoList);
        plansByMonth.put("JULHO", julhoList);
        plansByMonth.put("AGOSTO", agostoList);
        plansByMonth.put("SETEMBRO", setembroList);
        plansByMonth.put("OUTUBRO", outubroList);
        plansByMonth.put("NOVEMBRO", novembroList);
        plansByMonth.put("DEZEMBRO", dezembroList);
        this.readingPlanByMonth = plansByMonth;

        // Nomes dos grupos
        monthNames = new ArrayList<>(readingPlanByMonth.keySet());

        // Adapter e listener
        ReadingPlanAdapter adapter = new ReadingPlanAdapter(requireContext(), monthNames, readingPlanByMonth);
        expandableListView.setAdapter(adapter);
        // The listener holds this fragment, so expandableListView, readingPlanByMonth and
        // monthNames must all be assigned before any group can be expanded.
        expandableListView.setOnGroupExpandListener(new PlanoLeituraGroupExpandListener(this));
        expandableListView.setOnGroupCollapseListener(new EmptyGroupCollapseListener());
        expandableListView.setOnChildClickListener(new NoOpChildClickListener());

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Titulo da Toolbar
        ((ActivityMain) getActivity()).setToolbarTitle("Plano de Leitura");
    }
}
