/*
 * Shows the home screen as a set of cards: onCreateView inflates the layout, finds each card and
 * image by ID, and wraps them in a binding, then onViewCreated gives each card a
 * CentroClickListener, loads each card image with Glide, and hides cards according to Firebase
 * Remote Config. The host context must implement OnFragmentCentroInteractionListener; onAttach
 * enforces this and stores it in listener, and onDetach clears it. onViewCreated relies on
 * onCreateView having set binding, and each of its reads of binding throws if it is still null.
 * onResume sets the toolbar title only when the host is ActivityMain.
 */
package com.pelralio.fragments.estruturaInicial;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.pelralio.ActivityMain;
import com.pelralio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.radio.CentroClickListener;
import app.radio.OnFragmentCentroInteractionListener;

import app.util.ViewFinder;

import databinding.FragmentMainTesteBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FragmentCentro extends Fragment
{
	/**
	 * Holds the host context from onAttach and is null again after onDetach, so it is only usable
	 * while the fragment is attached.
	 */
	public OnFragmentCentroInteractionListener listener;
	/**
	 * Null until onCreateView has found every required view; it is then replaced on each new view
	 * creation.
	 */
	public FragmentMainTesteBinding binding;

	public FragmentCentro()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requireArguments throws when no bundle is set, so both reads run only when getArguments
		// returned one.
		if (getArguments() != null) {
			requireArguments().getString("param1");
			requireArguments().getString("param2");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated with attachToRoot false because the fragment manager adds the returned root to
		// the container itself.
		View inflate = inflater.inflate(R.layout.fragment_main_teste, container, false);
		// i always holds the ID being looked up, so when a lookup fails the throw below names that
		// view; for example, if btnQuiz is absent, i is still R.id.btnQuiz when control falls out
		// of the nested checks.
		int i = R.id.btnAssinatura;
		CardView btnAssinatura = (CardView) ViewFinder.findChildViewById(R.id.btnAssinatura, inflate);
		if (btnAssinatura != null)
		{
			i = R.id.btnLeituraBiblia;
			CardView btnLeituraBiblia = (CardView) ViewFinder.findChildViewById(R.id.btnLeituraBiblia, inflate);
			if (btnLeituraBiblia != null)
			{
				i = R.id.btnQuiz;
				CardView btnQuiz = (CardView) ViewFinder.findChildViewById(R.id.btnQuiz, inflate);
				if (btnQuiz != null)
				{
					i = R.id.btnTemas;
					CardView btnTemas = (CardView) ViewFinder.findChildViewById(R.id.btnTemas, inflate);
					if (btnTemas != null)
					{
						i = R.id.cardDevocional;
						CardView cardDevocional = (CardView) ViewFinder.findChildViewById(R.id.cardDevocional, inflate);
						if (cardDevocional != null)
						{
							i = R.id.cardProdutos;
							CardView cardProdutos = (CardView) ViewFinder.findChildViewById(R.id.cardProdutos, inflate);
							if (cardProdutos != null)
							{
								i = R.id.cardRadio;
								CardView cardRadio = (CardView) ViewFinder.findChildViewById(R.id.cardRadio, inflate);
								if (cardRadio != null)
								{
									i = R.id.cardSite;
									CardView cardSite = (CardView) ViewFinder.findChildViewById(R.id.cardSite, inflate);
									if (cardSite != null)
									{
										i = R.id.imagemAssinaturaCard;
										ImageView imagemAssinaturaCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemAssinaturaCard, inflate);
										if (imagemAssinaturaCard != null)
										{
											i = R.id.imagemBibliaCard;
											ImageView imagemBibliaCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemBibliaCard, inflate);
											if (imagemBibliaCard != null)
											{
												i = R.id.imagemDevocionalCard;
												ImageView imagemDevocionalCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemDevocionalCard, inflate);
												if (imagemDevocionalCard != null)
												{
													i = R.id.imagemProdutosCard;
													ImageView imagemProdutosCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemProdutosCard, inflate);
													if (imagemProdutosCard != null)
													{
														i = R.id.imagemQuizCard;
														ImageView imagemQuizCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemQuizCard, inflate);
														if (imagemQuizCard != null)
														{
															i = R.id.imagemRadioCard;
															ImageView imagemRadioCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemRadioCard, inflate);
															if (imagemRadioCard != null)
															{
																i = R.id.imagemSiteCard;
																ImageView imagemSiteCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemSiteCard, inflate);
																if (imagemSiteCard != null)
																{
																	i = R.id.imagemTemasCard;
																	ImageView imagemTemasCard = (ImageView) ViewFinder.findChildViewById(R.id.imagemTemasCard, inflate);
																	if (imagemTemasCard != null)
																	{
																		// Reached only when all sixteen views were found;
																		// the root is cast to LinearLayout, so a layout with
																		// another root type would fail here with
																		// ClassCastException.
																		binding = new FragmentMainTesteBinding((LinearLayout)inflate, btnAssinatura, btnLeituraBiblia, btnQuiz, btnTemas, cardDevocional, cardProdutos, cardRadio, cardSite, imagemAssinaturaCard, imagemBibliaCard, imagemDevocionalCard, imagemProdutosCard, imagemQuizCard, imagemRadioCard, imagemSiteCard, imagemTemasCard);
																		LinearLayout root = (LinearLayout) inflate;
																		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
																		return root;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one lookup returned null; getResourceName turns the stored ID into its
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public void onAttach(final Context context)
	{
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		// Attaching to a context that does not implement the interface throws, so the fragment
		// cannot be hosted without it.
		if (context instanceof OnFragmentCentroInteractionListener)
		{
			this.listener = (OnFragmentCentroInteractionListener) context;
			return;
		}
		throw new RuntimeException(context + " must implement OnFragmentCentroInteractionListener");
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Dropping the reference keeps the detached fragment from holding on to its former host.
		this.listener = null;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// getActivity may be null or some other activity type; in both cases the title is left
		// unchanged.
		final FragmentActivity activity = this.getActivity();
		ActivityMain mainActivity;
		if (activity instanceof ActivityMain) {
			mainActivity = (ActivityMain)activity;
		}
		else {
			mainActivity = null;
		}
		if (mainActivity != null) {
			mainActivity.setToolbarTitle("In\u00edcio");
		}
	}

	public final String radioTag = "FragmentoRadio";
	public final String subscriptionTag = "FragmentoAssinatura";
	public final String gameTag = "JogoActivity";
	public final String bookTag = "FragmentoLivro";
	public final String devotionalTag = "FragmentoDevocional";
	public final String catTag = "CatFragment";
	public final String siteTag = "Site";
	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Each card below repeats the same pattern: re-read this.binding, throw if it is null,
		// then use one of its views.
		FragmentMainTesteBinding fragmentMainTesteBinding1 = this.binding;
		if (fragmentMainTesteBinding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The integer passed to each CentroClickListener is what tells the cards apart: 0
		// subscription, 1 site, 2 radio, 3 quiz, 4 themes, 5 Bible reading, 6 products, 7
		// devotional.
		final CentroClickListener assinaturaListener = new CentroClickListener(this, 0);
		fragmentMainTesteBinding1.btnAssinatura.setOnClickListener(assinaturaListener);
		final FragmentMainTesteBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final CentroClickListener siteListener = new CentroClickListener(this, 1);
		binding.cardSite.setOnClickListener(siteListener);
		final FragmentMainTesteBinding binding2 = this.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final CentroClickListener radioListener = new CentroClickListener(this, 2);
		binding2.cardRadio.setOnClickListener(radioListener);
		final FragmentMainTesteBinding binding3 = this.binding;
		if (binding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final CentroClickListener quizListener = new CentroClickListener(this, 3);
		binding3.btnQuiz.setOnClickListener(quizListener);
		final FragmentMainTesteBinding binding4 = this.binding;
		if (binding4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final CentroClickListener temasListener = new CentroClickListener(this, 4);
		binding4.btnTemas.setOnClickListener(temasListener);
		final FragmentMainTesteBinding binding5 = this.binding;
		if (binding5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final CentroClickListener leituraListener = new CentroClickListener(this, 5);
		binding5.btnLeituraBiblia.setOnClickListener(leituraListener);
		final FragmentMainTesteBinding binding6 = this.binding;
		if (binding6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final CentroClickListener produtosListener = new CentroClickListener(this, 6);
		binding6.cardProdutos.setOnClickListener(produtosListener);
		final FragmentMainTesteBinding binding7 = this.binding;
		if (binding7 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		final CentroClickListener devocionalListener = new CentroClickListener(this, 7);
		binding7.cardDevocional.setOnClickListener(devocionalListener);
		final Context requireContext = this.requireContext();
		// Each card image is loaded with its own request from a fresh context. Assinatura and
		// site, below, use a different final call in place of centerCrop().
		RequestBuilder requestBuilder = Glide.with(requireContext).load(R.drawable.notas).centerCrop();
		final FragmentMainTesteBinding binding8 = this.binding;
		if (binding8 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder.into(binding8.imagemTemasCard);
		final Context requireContext2 = this.requireContext();
		requestBuilder = Glide.with(requireContext2).load(R.drawable.meudevocional2).centerCrop();
		final FragmentMainTesteBinding binding9 = this.binding;
		if (binding9 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder.into(binding9.imagemDevocionalCard);
		final Context requireContext3 = this.requireContext();
		requestBuilder = Glide.with(requireContext3).load(R.drawable.oracao_4).centerCrop();
		final FragmentMainTesteBinding binding10 = this.binding;
		if (binding10 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder.into(binding10.imagemBibliaCard);
		final Context requireContext4 = this.requireContext();
		requestBuilder = Glide.with(requireContext4).load(R.drawable.radiomulher).centerCrop();
		final FragmentMainTesteBinding binding11 = this.binding;
		if (binding11 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder.into(binding11.imagemRadioCard);
		final Context requireContext5 = this.requireContext();
		requestBuilder = Glide.with(requireContext5).load(R.drawable.quizfree).centerCrop();
		final FragmentMainTesteBinding binding12 = this.binding;
		if (binding12 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder.into(binding12.imagemQuizCard);
		final Context requireContext6 = this.requireContext();
		// fitCenter scales the whole drawable to fit inside the view without cutting it, unlike
		// centerCrop, which fills the view and trims the overflow.
		RequestBuilder requestBuilder2 = Glide.with(requireContext6).load(R.drawable.vip).fitCenter();
		final FragmentMainTesteBinding binding13 = this.binding;
		if (binding13 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder2.into(binding13.imagemAssinaturaCard);
		final Context requireContext7 = this.requireContext();
		requestBuilder2 = Glide.with(requireContext7).load(R.drawable.blog).fitCenter();
		final FragmentMainTesteBinding binding14 = this.binding;
		if (binding14 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		requestBuilder2.into(binding14.imagemSiteCard);
		// When FirebaseRemoteConfig is not active, the products card is hidden with GONE, so it takes no
		// space. Its click listener stays attached but cannot be reached.
		if (FirebaseRemoteConfig.getInstance().isActive()) {
			// The products image is loaded only on this branch, so a hidden card never starts an
			// image request.
			final Context requireContext8 = this.requireContext();
			requestBuilder = Glide.with(requireContext8).load(R.drawable.comercio).centerCrop();
			final FragmentMainTesteBinding binding15 = this.binding;
			if (binding15 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			requestBuilder.into(binding15.imagemProdutosCard);
		}
		else {
			final FragmentMainTesteBinding binding16 = this.binding;
			if (binding16 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding16.cardProdutos.setVisibility(View.GONE);
		}
		// getString returns an empty string when the key has no value, and that case counts as no
		// site address.
		final boolean empty = FirebaseRemoteConfig.getInstance().getString("url_site").isEmpty();
		// Hide the site card when no site address is configured
		if (empty) {
			final FragmentMainTesteBinding binding17 = this.binding;
			if (binding17 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// The site listener set above stays on the card, but a GONE view receives no clicks.
			binding17.cardSite.setVisibility(View.GONE);
		}
	}
}
